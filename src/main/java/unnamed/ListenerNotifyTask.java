/*
 * Runs one pending update for registered receivers while holding a lock. Kind 0 sends a download
 * update to the first notification manager of a ListenerCoordinator. Kind 1 sends a list change to
 * every FetchObserver of a FetchGroup. For kind 0, downloads holds a single Download. For kind 1
 * it holds a List, with a Reason in event and an optional Download in response.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListenerNotifyTask implements Runnable {

    /**
     * 0 or 1; any other value makes run throw NullPointerException.
     */
    public final int kind;
    public final Object downloads;
    public final Object event;
    public final Object response;
    public final Object target;

    /**
     * Parameters come in the order target, downloads, event, response.
     */
    public ListenerNotifyTask(int kind, Object target, Object downloads, Object event, Object response) {
        this.kind = kind;
        this.target = target;
        this.downloads = downloads;
        this.event = event;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The lock is taken on target.coordinator.lock, not on the iterated collection itself.
                synchronized (((app.fetch.ListenerCoordinator.MainListener) this.target).coordinator.lock) {
                    Iterator<app.fetch.DefaultFetchNotificationManager> it = ((app.fetch.ListenerCoordinator.MainListener) this.target).coordinator.notificationManagers.iterator();
                    // Only the first registered entry is notified.
                    if (it.hasNext()) {
                        it.next().postDownloadUpdate((app.fetch.Download) this.downloads);
                    }
                }
                return;
            case 1:
                // Locking the observers collection itself while iterating keeps code that locks
                // the same object from changing it during the loop.
                synchronized (((app.fetch.FetchGroup) this.target).observers) {
                    Iterator<app.fetch.FetchObserver> it2 = ((app.fetch.FetchGroup) this.target).observers.iterator();
                    while (it2.hasNext()) {
                        app.fetch.FetchObserver next = it2.next();
                        // Each listener gets the two-argument onChanged first; the three-argument
                        // one follows only when response is non-null.
                        next.onChanged((List) this.downloads, (app.fetchcore.Reason) this.event);
                        if (((app.fetch.Download) this.response) != null) {
                            next.onChanged((List) this.downloads, (app.fetch.Download) this.response, (app.fetchcore.Reason) this.event);
                        }
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
