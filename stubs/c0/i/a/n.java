// Stand-in for the Fetch2 download engine (not on Maven Central): ListenerCoordinator of one
// namespace. g is the listener the engine reports to; it hands every event on to the listeners and
// to the first notification manager in d, on the main looper. a = the lock of both sets.
package c0.i.a;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ListenerNotifyTask;

public final class n {
    public final Object a = new Object();
    public final Set<c> d = new LinkedHashSet<>();
    public final List<app.fetch.FetchListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final c0.i.a.d0.u g = new c0.i.a.d0.u(this);

    /** Tells the observers of a group that one of its downloads started. */
    public void r(int value, app.fetch.Download download, app.fetch.FetchGroup group) {
        new ListenerNotifyTask(1, group, Collections.singletonList(download), app.fetchcore.Reason.DOWNLOAD_STARTED, download).run();
    }
}
