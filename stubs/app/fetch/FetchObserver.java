// Stand-in for the Fetch2 download engine (not on Maven Central): FetchObserver, an observer of a
// FetchGroup, told of the changed data, and of the group's downloads with the one that changed.
package app.fetch;

import app.fetchcore.Reason;

import java.util.List;

public interface FetchObserver {
    void onChanged(Object data, Reason reason);

    void onChanged(List downloads, Download download, Reason reason);
}
