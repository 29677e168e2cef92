// Stand-in for the Fetch2 download engine (not on Maven Central): the main listener of the
// ListenerCoordinator a. Each event is posted to the main looper once per registered listener
// (unnamed.FetchDispatchTask & co.), then as an update of the download's notification.
package c0.i.a.d0;

import app.fetchcore.DownloadBlock;

import java.util.List;
import java.util.function.Function;

import app.fetch.Download;
import app.fetch.Error;
import app.fetch.FetchListener;
import unnamed.DownloadStateTask;
import unnamed.FetchDispatchTask;
import unnamed.ListenerNotifyTask;
import unnamed.ProgressChangedTask;
import unnamed.StartedNotifierTask;

public final class u implements FetchListener {
    public final c0.i.a.n a;

    public u(c0.i.a.n coordinator) {
        this.a = coordinator;
    }

    private void post(Download download, Function<FetchListener, Runnable> task) {
        synchronized (a.a) {
            for (FetchListener listener : a.listeners) {
                a.handler.post(task.apply(listener));
            }
            a.handler.post(new ListenerNotifyTask(0, this, download, null, null));
        }
    }

    @Override
    public void onAdded(Download download) {
        post(download, listener -> new FetchDispatchTask(1, listener, null, download));
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
        post(download, listener -> new DownloadStateTask(0, listener, null, download, waitingOnNetwork));
    }

    @Override
    public void onWaitingNetwork(Download download) {
        post(download, listener -> new FetchDispatchTask(15, listener, null, download));
    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        post(download, listener -> new StartedNotifierTask(1, totalBlocks, listener, null, download, downloadBlocks));
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        post(download, listener -> new ProgressChangedTask(0, etaInMilliSeconds, downloadedBytesPerSecond, listener, null, download));
    }

    @Override
    public void onPaused(Download download) {
        post(download, listener -> new FetchDispatchTask(9, listener, null, download));
    }

    @Override
    public void onResumed(Download download) {
        post(download, listener -> new FetchDispatchTask(13, listener, null, download));
    }

    @Override
    public void onCancelled(Download download) {
        post(download, listener -> new FetchDispatchTask(3, listener, null, download));
    }

    @Override
    public void onRemoved(Download download) {
        post(download, listener -> new FetchDispatchTask(11, listener, null, download));
    }

    @Override
    public void onDeleted(Download download) {
        post(download, listener -> new FetchDispatchTask(7, listener, null, download));
    }

    @Override
    public void onCompleted(Download download) {
        post(download, listener -> new FetchDispatchTask(5, listener, null, download));
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
        post(download, listener -> () -> listener.onError(download, error, throwable));
    }

    // The stand-in downloads over one connection and reports no blocks.
    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int blockPos) {
    }
}
