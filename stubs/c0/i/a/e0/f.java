// Stand-in for the Fetch2 download engine (not on Maven Central): PriorityListProcessorImpl of one
// namespace. Its iteration is unnamed.DownloadTaskRunnable kind 7 (pending downloads -> network
// check -> start up to the concurrent limit, else back off), run on one scheduler thread; u()
// schedules the next one after the back-off h, a() runs one now (new, resumed or finished work).
package c0.i.a.e0;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.fetch.handler.FetchHandler;
import unnamed.DownloadRunnable;

public final class f {
    public final Object b = new Object();
    public final FetchHandler u;
    public final app.fetch.ListenerCoordinator q;
    public final Logger p = new Logger();
    public final NetworkInfoProvider o;
    public final app.fetch.NetworkType e = app.fetch.NetworkType.GLOBAL_OFF;
    public final DownloadManager n;
    public volatile long h = 500;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> next;

    public f(FetchHandler store, app.fetch.l config) {
        u = store;
        q = store.coordinator;
        o = new NetworkInfoProvider(config.context);
        n = new DownloadManager(this, config);
    }

    /** canContinueToProcess */
    public static boolean l(f processor) {
        return !processor.scheduler.isShutdown();
    }

    public void u() {
        schedule(h);
    }

    public void a() {
        h = 500;
        schedule(0);
    }

    /** Stops iterating and the running downloads (the engine is closed). */
    public void close() {
        scheduler.shutdownNow();
        n.e.shutdownNow();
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

    /** DownloadManagerImpl: runs at most f_2 DownloadRunnables at once on e; b guards g_2 and h. */
    public static final class DownloadManager {
        public final Object b = new Object();
        public final HashMap<Integer, DownloadRunnable> g_2 = new HashMap<>();
        public int h;
        public final int f_2;
        public final Logger l;
        // The coordinator of running downloads is the manager itself: p.a(id, runnable) records one.
        public final DownloadManager p = this;
        public final ExecutorService e = Executors.newCachedThreadPool();
        public final f processor;
        public final app.fetch.okhttp.OkHttpDownloader downloader;

        DownloadManager(f processor, app.fetch.l config) {
            this.processor = processor;
            this.l = processor.p;
            this.f_2 = config.concurrentLimit;
            this.downloader = config.downloader;
        }

        /** canAccommodateNewDownload */
        public boolean u() {
            synchronized (b) {
                return h < f_2;
            }
        }

        /** contains */
        public boolean d0(int id) {
            synchronized (b) {
                return g_2.containsKey(id);
            }
        }

        /** throwExceptionIfClosed: the manager is never closed. */
        public void k0() {
        }

        public void a(int id, DownloadRunnable runnable) {
            synchronized (b) {
                g_2.put(id, runnable);
            }
        }

        /** Stops the running download of id, if any; its status is the caller's. */
        public void stop(int id) {
            synchronized (b) {
                DownloadRunnable runnable = g_2.get(id);
                if (runnable != null) {
                    runnable.stopped = true;
                }
            }
        }

        /** Called by a DownloadRunnable when it ends: frees its slot and looks for the next one. */
        public void finish(int id) {
            synchronized (b) {
                h--;
                g_2.remove(id);
            }
            processor.a();
        }
    }

    /** FetchLogger: a = enabled. */
    public static final class Logger {
        public boolean a;

        public String c() {
            return "fetch2";
        }

        public void a(String message) {
            if (a) {
                Log.d(c(), message);
            }
        }
    }

    /** NetworkInfoProvider: b() = a network is connected; g = the context. */
    public static final class NetworkInfoProvider {
        public final Context g;

        NetworkInfoProvider(Context context) {
            this.g = context;
        }

        public boolean b() {
            return c0.i.a.v.a0(g);
        }
    }
}
