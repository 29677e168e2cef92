// Stand-in for the Fetch2 download engine (not on Maven Central): AbstractFetchListener. Every
// callback does nothing, but y (completed) and b (started) go on to FetchListenerAdapter's readable
// onCompleted and onStarted.
package c0.i.a;

import app.fetch.FetchListenerAdapter;
import app.fetchcore.DownloadBlock;

import java.util.List;

public abstract class a extends FetchListenerAdapter implements app.fetch.p {
    public void p(app.fetch.Download download) {
    }

    public void z(app.fetch.Download download, boolean waitingOnNetwork) {
    }

    public void x(app.fetch.Download download) {
    }

    public void b(app.fetch.Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        onStarted(download, downloadBlocks, totalBlocks);
    }

    public void c(app.fetch.Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    public void t(app.fetch.Download download) {
    }

    public void j(app.fetch.Download download) {
    }

    public void g(app.fetch.Download download) {
    }

    public void o(app.fetch.Download download) {
    }

    public void q(app.fetch.Download download) {
    }

    public void y(app.fetch.Download download) {
        onCompleted(download);
    }

    public void h(app.fetch.Download download, app.fetch.Error error, Throwable throwable) {
    }
}
