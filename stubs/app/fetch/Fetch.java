// Stand-in for the Fetch2 download engine (not on Maven Central): Fetch, the calls the app makes;
// every instance is an app.fetch.FetchImpl. Impl.getInstance hands them out: all the instances of a
// namespace (in one application) are one engine, counted open until each is closed; the newest
// configuration's notification manager is the one told of updates. DefaultImpls.enqueue is the
// Kotlin default-arguments bridge of enqueue (enqueue$default).
package app.fetch;

import java.util.HashMap;
import java.util.List;

import app.fetch.handler.FetchHandler;
import app.fetchcore.Func;

/**
 * These calls return a Download or nothing, unlike the library's Fetch, whose calls return the
 * Fetch itself for chaining.
 */
public interface Fetch {
    void addListener(FetchListener listener);

    void removeListener(FetchListener listener);

    void getDownloadsInGroup(int groupId, Func<List<Download>> func);

    Download pause(int id);

    Download resume(int id);

    /** Forgets the download and stops it; its file stays. */
    void remove(int id);

    Download retry(int id);

    void enqueue(List<? extends Request> requests);

    void close();

    final class Impl {
        private static final HashMap<String, FetchImpl> instances = new HashMap<>();
        private static final HashMap<FetchHandler, Integer> open = new HashMap<>();

        public static synchronized Fetch getInstance(FetchConfiguration config) {
            FetchImpl fetch = instances.get(config.namespace);
            if (fetch == null || fetch.context != config.context) {
                fetch = new FetchImpl(config);
                instances.put(config.namespace, fetch);
            }
            open.merge(fetch, 1, Integer::sum);
            synchronized (fetch.coordinator.lock) {
                fetch.coordinator.notificationManagers.clear();
                if (config.notificationManager != null) {
                    fetch.coordinator.notificationManagers.add(config.notificationManager);
                }
            }
            return fetch;
        }

        /** Closes one instance of the engine; true when none is left open, which forgets the engine. */
        public static synchronized boolean release(FetchHandler fetch) {
            if (open.merge(fetch, -1, Integer::sum) > 0) {
                return false;
            }
            open.remove(fetch);
            instances.values().remove(fetch);
            return true;
        }
    }

    final class DefaultImpls {
        /** Mask 2 leaves func, the result callback, at its default: none. */
        public static void enqueue(Fetch fetch, List<? extends Request> requests, Func func, int mask, Object marker) {
            // func is ignored whatever the mask, so a passed callback never runs, unlike the
            // library, which calls it with the result.
            fetch.enqueue(requests);
        }
    }
}
