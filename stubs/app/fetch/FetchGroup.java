// Stand-in for the Fetch2 download engine (not on Maven Central): FetchGroup; observers, also the
// lock taken while they are told.
package app.fetch;

import java.util.ArrayList;
import java.util.List;

public final class FetchGroup {
    /**
     * The Fetch2 FetchGroup also lists the group's downloads; here it holds only observers.
     */
    public final List<FetchObserver> observers = new ArrayList<>();
}
