package unnamed;

public final class FetchDispatchTask implements Runnable {

    public final int kind;

    public final Object info;
    public final Object target;
    public final Object other;

    public FetchDispatchTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.other = obj2;
        this.info = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Odd kinds 1–15 call one method on a c0.i.a.p target. Even kinds 2–16 report the matching
        // event to a c0.i.a.o target. Unknown kinds throw NullPointerException.
        switch (this.kind) {
            case 1:
                ((c0.i.a.p) this.target).p((c0.i.a.d) this.info);
                return;
            case 2:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_ADDED);
                return;
            case 3:
                ((c0.i.a.p) this.target).g((c0.i.a.d) this.info);
                return;
            case 4:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_CANCELLED);
                return;
            case 5:
                ((c0.i.a.p) this.target).y((c0.i.a.d) this.info);
                return;
            case 6:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_COMPLETED);
                return;
            case 7:
                ((c0.i.a.p) this.target).q((c0.i.a.d) this.info);
                return;
            case 8:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_DELETED);
                return;
            case 9:
                ((c0.i.a.p) this.target).t((c0.i.a.d) this.info);
                return;
            case 10:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_PAUSED);
                return;
            case 11:
                ((c0.i.a.p) this.target).o((c0.i.a.d) this.info);
                return;
            case 12:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_REMOVED);
                return;
            case 13:
                ((c0.i.a.p) this.target).j((c0.i.a.d) this.info);
                return;
            case 14:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_RESUMED);
                return;
            case 15:
                ((c0.i.a.p) this.target).x((c0.i.a.d) this.info);
                return;
            case 16:
                ((c0.i.a.o) this.target).a((c0.i.a.d) this.info, app.fetchcore.Reason.DOWNLOAD_WAITING_ON_NETWORK);
                return;
            // In kind 0 the roles swap: target is the download and info is the listener.
            case 0:
                // Calls the listener method that matches the download's current state.
                int ordinal = ((c0.i.a.a0.g) this.target).m.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 3) {
                        ((c0.i.a.p) this.info).t((c0.i.a.a0.g) this.target);
                        return;
                    } else if (ordinal == 4) {
                        ((c0.i.a.p) this.info).y((c0.i.a.a0.g) this.target);
                        return;
                    } else if (ordinal == 5) {
                        ((c0.i.a.p) this.info).g((c0.i.a.a0.g) this.target);
                        return;
                    } else if (ordinal == 6) {
                        c0.i.a.p listener = (c0.i.a.p) this.info;
                        c0.i.a.a0.g download = (c0.i.a.a0.g) this.target;
                        // Only ordinal 6 passes extra data: the download's n, with null as the
                        // third argument.
                        listener.h(download, download.n, null);
                        return;
                    } else if (ordinal == 7) {
                        ((c0.i.a.p) this.info).o((c0.i.a.a0.g) this.target);
                        return;
                    } else if (ordinal == 8) {
                        ((c0.i.a.p) this.info).q((c0.i.a.a0.g) this.target);
                        return;
                    } else if (ordinal == 9) {
                        ((c0.i.a.p) this.info).p((c0.i.a.a0.g) this.target);
                        return;
                    } else {
                        return;
                    }
                }
                ((c0.i.a.p) this.info).z((c0.i.a.a0.g) this.target, false);
                return;
            default:
                throw null;
        }
    }
}
