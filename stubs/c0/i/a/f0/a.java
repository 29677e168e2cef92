// Stand-in for the Fetch2 download engine (not on Maven Central): FetchGroup; a = its observers,
// also the lock taken while they are told.
package c0.i.a.f0;

import java.util.ArrayList;
import java.util.List;

public final class a {
    public final List<c0.i.a.o> a = new ArrayList<>();
}
