// Stand-in for the Fetch2 download engine (not on Maven Central): ListenerCoordinator of one
// namespace. mainListener is the listener the engine reports to; it hands every event on to the
// listeners and to the first notification manager in notificationManagers, on the main looper: each
// event is posted once per registered listener (unnamed.FetchDispatchTask & co.), then as an update
// of the download's notification. lock guards both sets.
package app.fetch;

import android.os.Handler;
import android.os.Looper;

import app.fetchcore.DownloadBlock;
import app.fetchcore.Reason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import unnamed.DownloadStateTask;
import unnamed.FetchDispatchTask;
import unnamed.ListenerNotifyTask;
import unnamed.ProgressChangedTask;
import unnamed.StartedNotifierTask;

public final class ListenerCoordinator {
    public final Object lock = new Object();
    public final Set<DefaultFetchNotificationManager> notificationManagers = new LinkedHashSet<>();
    public final List<FetchListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MainListener mainListener = new MainListener(this);

    /** Tells the observers of a group that one of its downloads started. */
    public void onGroupDownloadStarted(int groupId, Download download, FetchGroup group) {
        new ListenerNotifyTask(1, group, Collections.singletonList(download), Reason.DOWNLOAD_STARTED, download).run();
    }

    public static final class MainListener implements FetchListener {
        public final ListenerCoordinator coordinator;

        public MainListener(ListenerCoordinator coordinator) {
            this.coordinator = coordinator;
        }

        private void post(Download download, Function<FetchListener, Runnable> task) {
            synchronized (coordinator.lock) {
                for (FetchListener listener : coordinator.listeners) {
                    coordinator.handler.post(task.apply(listener));
                }
                coordinator.handler.post(new ListenerNotifyTask(0, this, download, null, null));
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
}
