// Stand-in for the Fetch2 download engine (not on Maven Central): FetchListener under its letters.
// Every call arrives on the main looper.
package c0.i.a;

import app.fetchcore.DownloadBlock;

import java.util.List;

public interface p {
    /** onAdded */
    void p(d download);

    /** onQueued */
    void z(d download, boolean waitingOnNetwork);

    /** onWaitingNetwork */
    void x(d download);

    /** onStarted */
    void b(d download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    /** onProgress: eta in ms (-1 unknown), speed in bytes per second */
    void c(d download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    /** onPaused */
    void t(d download);

    /** onResumed */
    void j(d download);

    /** onCancelled */
    void g(d download);

    /** onRemoved */
    void o(d download);

    /** onDeleted */
    void q(d download);

    /** onCompleted */
    void y(d download);

    /** onError */
    void h(d download, app.fetch.Error error, Throwable throwable);
}
