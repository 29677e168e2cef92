// Stand-in for the Fetch2 download engine (not on Maven Central): FetchObserver, an observer of a
// FetchGroup (c0.i.a.f0.a).
package c0.i.a;

import java.util.List;

public interface o {
    void a(Object data, app.fetchcore.Reason reason);

    void b(List downloads, app.fetch.Download download, app.fetchcore.Reason reason);
}
