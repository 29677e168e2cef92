// Stand-in for the Fetch2 download engine (not on Maven Central): AbstractFetchListener. Every
// callback does nothing, but y (completed) and b (started) go on to FetchListenerAdapter's readable
// onCompleted and onStarted.
package c0.i.a;

import app.fetch.FetchListenerAdapter;
import app.fetchcore.DownloadBlock;

import java.util.List;

public abstract class a extends FetchListenerAdapter implements app.fetch.p {
    public void p(d download) {
    }

    public void z(d download, boolean waitingOnNetwork) {
    }

    public void x(d download) {
    }

    public void b(d download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        onStarted(download, downloadBlocks, totalBlocks);
    }

    public void c(d download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    public void t(d download) {
    }

    public void j(d download) {
    }

    public void g(d download) {
    }

    public void o(d download) {
    }

    public void q(d download) {
    }

    public void y(d download) {
        onCompleted(download);
    }

    public void h(d download, app.fetch.Error error, Throwable throwable) {
    }
}
