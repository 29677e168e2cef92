package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListenerNotifyTask implements Runnable {

    public final int kind;
    public final Object downloads;
    public final Object event;
    public final Object response;
    public final Object target;

    public ListenerNotifyTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.target = obj;
        this.downloads = obj2;
        this.event = obj3;
        this.response = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The lock is taken on target.a.a, not on the iterated collection itself.
                synchronized (((c0.i.a.d0.u) this.target).a.a) {
                    Iterator<c0.i.a.c> it = ((c0.i.a.d0.u) this.target).a.d.iterator();
                    // Only the first registered entry is notified.
                    if (it.hasNext()) {
                        it.next().h((app.fetch.Download) this.downloads);
                    }
                }
                return;
            case 1:
                // Iteration holds the list's monitor. Code that changes the list must take the
                // same lock, or iteration may throw ConcurrentModificationException. Listeners run
                // while the lock is held.
                synchronized (((c0.i.a.f0.a) this.target).a) {
                    Iterator<c0.i.a.o> it2 = ((c0.i.a.f0.a) this.target).a.iterator();
                    while (it2.hasNext()) {
                        c0.i.a.o next = it2.next();
                        // Each listener gets a() first. b() follows only when response is
                        // non-null.
                        next.a((List) this.downloads, (app.fetchcore.Reason) this.event);
                        if (((app.fetch.Download) this.response) != null) {
                            next.b((List) this.downloads, (app.fetch.Download) this.response, (app.fetchcore.Reason) this.event);
                        }
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
