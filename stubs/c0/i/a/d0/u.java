// Stand-in for the Fetch2 download engine (not on Maven Central): the main listener of the
// ListenerCoordinator a. Each event is posted to the main looper once per registered listener
// (unnamed.FetchDispatchTask & co.), then as an update of the download's notification.
package c0.i.a.d0;

import app.fetchcore.DownloadBlock;

import java.util.List;
import java.util.function.Function;

import c0.i.a.d;
import app.fetch.Error;
import c0.i.a.p;
import unnamed.DownloadStateTask;
import unnamed.FetchDispatchTask;
import unnamed.ListenerNotifyTask;
import unnamed.ProgressChangedTask;
import unnamed.StartedNotifierTask;

public final class u implements p {
    public final c0.i.a.n a;

    public u(c0.i.a.n coordinator) {
        this.a = coordinator;
    }

    private void post(d download, Function<p, Runnable> task) {
        synchronized (a.a) {
            for (p listener : a.listeners) {
                a.handler.post(task.apply(listener));
            }
            a.handler.post(new ListenerNotifyTask(0, this, download, null, null));
        }
    }

    @Override
    public void p(d download) {
        post(download, listener -> new FetchDispatchTask(1, listener, null, download));
    }

    @Override
    public void z(d download, boolean waitingOnNetwork) {
        post(download, listener -> new DownloadStateTask(0, listener, null, download, waitingOnNetwork));
    }

    @Override
    public void x(d download) {
        post(download, listener -> new FetchDispatchTask(15, listener, null, download));
    }

    @Override
    public void b(d download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        post(download, listener -> new StartedNotifierTask(1, totalBlocks, listener, null, download, downloadBlocks));
    }

    @Override
    public void c(d download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        post(download, listener -> new ProgressChangedTask(0, etaInMilliSeconds, downloadedBytesPerSecond, listener, null, download));
    }

    @Override
    public void t(d download) {
        post(download, listener -> new FetchDispatchTask(9, listener, null, download));
    }

    @Override
    public void j(d download) {
        post(download, listener -> new FetchDispatchTask(13, listener, null, download));
    }

    @Override
    public void g(d download) {
        post(download, listener -> new FetchDispatchTask(3, listener, null, download));
    }

    @Override
    public void o(d download) {
        post(download, listener -> new FetchDispatchTask(11, listener, null, download));
    }

    @Override
    public void q(d download) {
        post(download, listener -> new FetchDispatchTask(7, listener, null, download));
    }

    @Override
    public void y(d download) {
        post(download, listener -> new FetchDispatchTask(5, listener, null, download));
    }

    @Override
    public void h(d download, Error error, Throwable throwable) {
        post(download, listener -> () -> listener.h(download, error, throwable));
    }
}
