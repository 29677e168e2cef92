// Stand-in for the Fetch2 download engine (not on Maven Central): the Kotlin default-arguments
// bridge of Fetch.enqueue (enqueue$default). Mask 2 leaves func, the result callback, at its
// default: none.
package c0.g.b.b;

import java.util.List;

import app.fetch.handler.FetchHandler;

public final class a {
    public static void d(app.fetch.j fetch, List<? extends app.fetch.Request> requests, app.fetchcore.Func func, int mask, Object marker) {
        ((FetchHandler) fetch).enqueue(requests);
    }
}
