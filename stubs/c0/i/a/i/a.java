// Stand-in for the Fetch2 download engine (not on Maven Central): Fetch.Impl.getInstance. All the
// instances of a namespace (in one application) are one engine, counted open until each is closed;
// the newest configuration's notification manager is the one told of updates.
package c0.i.a.i;

import java.util.HashMap;

import c0.i.a.d0.n;

public final class a {
    private static final HashMap<String, n> instances = new HashMap<>();
    private static final HashMap<app.fetch.handler.FetchHandler, Integer> open = new HashMap<>();

    public static synchronized c0.i.a.j a(app.fetch.FetchConfiguration config) {
        n fetch = instances.get(config.namespace);
        if (fetch == null || fetch.context != config.context) {
            fetch = new n(config);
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
    public static synchronized boolean release(app.fetch.handler.FetchHandler fetch) {
        if (open.merge(fetch, -1, Integer::sum) > 0) {
            return false;
        }
        open.remove(fetch);
        instances.values().remove(fetch);
        return true;
    }
}
