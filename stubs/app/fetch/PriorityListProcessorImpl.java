// Stand-in for the Fetch2 download engine (not on Maven Central): PriorityListProcessorImpl of one
// namespace. Its iteration is unnamed.DownloadTaskRunnable kind 7 (pending downloads -> network
// check -> start up to the concurrent limit, else back off), run on one scheduler thread;
// registerPriorityIterator() schedules the next one after backOffTime, resetBackOffTime() runs one
// now (new, resumed or finished work).
package app.fetch;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.fetch.handler.FetchHandler;
import app.fetch.okhttp.OkHttpDownloader;
import unnamed.DownloadRunnable;

public final class PriorityListProcessorImpl {
    public final Object lock = new Object();
    public final FetchHandler fetchHandler;
    public final ListenerCoordinator listenerCoordinator;
    public final FetchLogger logger = new FetchLogger();
    public final NetworkInfoProvider networkInfoProvider;
    /**
     * This is fixed here; in Fetch2 setGlobalNetworkType can change it.
     */
    public final NetworkType globalNetworkType = NetworkType.GLOBAL_OFF;
    public final DownloadManager downloadManager;
    public volatile long backOffTime = 500;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> next;

    public PriorityListProcessorImpl(FetchHandler store, FetchConfiguration config) {
        fetchHandler = store;
        listenerCoordinator = store.coordinator;
        networkInfoProvider = new NetworkInfoProvider(config.context);
        downloadManager = new DownloadManager(this, config);
    }

    public static boolean canContinueToProcess(PriorityListProcessorImpl processor) {
        return !processor.scheduler.isShutdown();
    }

    public void registerPriorityIterator() {
        schedule(backOffTime);
    }

    public void resetBackOffTime() {
        backOffTime = 500;
        schedule(0);
    }

    /** Stops iterating and the running downloads (the engine is closed). */
    public void close() {
        scheduler.shutdownNow();
        downloadManager.executor.shutdownNow();
    }

    // One iteration is pending at most; an earlier one wins.
    private synchronized void schedule(long delay) {
        if (next != null && next.getDelay(TimeUnit.MILLISECONDS) <= delay) {
            return;
        }
        if (next != null) {
            next.cancel(false);
        }
        next = scheduler.schedule(() -> {
            synchronized (this) {
                next = null;
            }
            new unnamed.DownloadTaskRunnable(7, this).run();
        }, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * DownloadManagerImpl: runs at most concurrentLimit DownloadRunnables at once on executor; lock
     * guards currentDownloadsMap and downloadCounter.
     */
    public static final class DownloadManager {
        public final Object lock = new Object();
        public final HashMap<Integer, DownloadRunnable> currentDownloadsMap = new HashMap<>();
        public int downloadCounter;
        public final int concurrentLimit;
        public final FetchLogger logger;
        // The coordinator of running downloads is the manager itself:
        // downloadManagerCoordinator.addFileDownloader(id, runnable) records one.
        public final DownloadManager downloadManagerCoordinator = this;
        public final ExecutorService executor = Executors.newCachedThreadPool();
        public final PriorityListProcessorImpl processor;
        public final OkHttpDownloader downloader;

        DownloadManager(PriorityListProcessorImpl processor, FetchConfiguration config) {
            this.processor = processor;
            this.logger = processor.logger;
            this.concurrentLimit = config.concurrentLimit;
            this.downloader = config.downloader;
        }

        public boolean canAccommodateNewDownload() {
            synchronized (lock) {
                return downloadCounter < concurrentLimit;
            }
        }

        public boolean contains(int id) {
            synchronized (lock) {
                return currentDownloadsMap.containsKey(id);
            }
        }

        /** The manager is never closed. */
        public void throwExceptionIfClosed() {
        }

        public void addFileDownloader(int id, DownloadRunnable runnable) {
            synchronized (lock) {
                currentDownloadsMap.put(id, runnable);
            }
        }

        /** Stops the running download of id, if any; its status is the caller's. */
        public void stop(int id) {
            synchronized (lock) {
                DownloadRunnable runnable = currentDownloadsMap.get(id);
                if (runnable != null) {
                    runnable.stopped = true;
                }
            }
        }

        /** Called by a DownloadRunnable when it ends: frees its slot and looks for the next one. */
        public void finish(int id) {
            synchronized (lock) {
                downloadCounter--;
                currentDownloadsMap.remove(id);
            }
            processor.resetBackOffTime();
        }
    }

    public static final class FetchLogger {
        public boolean enabled;

        public String getTag() {
            return "fetch2";
        }

        public void d(String message) {
            if (enabled) {
                Log.d(getTag(), message);
            }
        }
    }

    public static final class NetworkInfoProvider {
        public final Context context;

        NetworkInfoProvider(Context context) {
            this.context = context;
        }

        public boolean isNetworkAvailable() {
            return FetchUtils.isNetworkAvailable(context);
        }
    }
}
