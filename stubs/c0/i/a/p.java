// Stand-in for the Fetch2 download engine (not on Maven Central): FetchListener under its letters.
// Every call arrives on the main looper.
package c0.i.a;

import app.fetchcore.DownloadBlock;

import java.util.List;

public interface p {
    /** onAdded */
    void p(app.fetch.Download download);

    /** onQueued */
    void z(app.fetch.Download download, boolean waitingOnNetwork);

    /** onWaitingNetwork */
    void x(app.fetch.Download download);

    /** onStarted */
    void b(app.fetch.Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    /** onProgress: eta in ms (-1 unknown), speed in bytes per second */
    void c(app.fetch.Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    /** onPaused */
    void t(app.fetch.Download download);

    /** onResumed */
    void j(app.fetch.Download download);

    /** onCancelled */
    void g(app.fetch.Download download);

    /** onRemoved */
    void o(app.fetch.Download download);

    /** onDeleted */
    void q(app.fetch.Download download);

    /** onCompleted */
    void y(app.fetch.Download download);

    /** onError */
    void h(app.fetch.Download download, app.fetch.Error error, Throwable throwable);
}
