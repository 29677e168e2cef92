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
                ((c0.i.a.p) this.target).p((app.fetch.Download) this.info);
                return;
            case 2:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_ADDED);
                return;
            case 3:
                ((c0.i.a.p) this.target).g((app.fetch.Download) this.info);
                return;
            case 4:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_CANCELLED);
                return;
            case 5:
                ((c0.i.a.p) this.target).y((app.fetch.Download) this.info);
                return;
            case 6:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_COMPLETED);
                return;
            case 7:
                ((c0.i.a.p) this.target).q((app.fetch.Download) this.info);
                return;
            case 8:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_DELETED);
                return;
            case 9:
                ((c0.i.a.p) this.target).t((app.fetch.Download) this.info);
                return;
            case 10:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_PAUSED);
                return;
            case 11:
                ((c0.i.a.p) this.target).o((app.fetch.Download) this.info);
                return;
            case 12:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_REMOVED);
                return;
            case 13:
                ((c0.i.a.p) this.target).j((app.fetch.Download) this.info);
                return;
            case 14:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_RESUMED);
                return;
            case 15:
                ((c0.i.a.p) this.target).x((app.fetch.Download) this.info);
                return;
            case 16:
                ((c0.i.a.o) this.target).a((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_WAITING_ON_NETWORK);
                return;
            // In kind 0 the roles swap: target is the download and info is the listener.
            case 0:
                // Calls the listener method that matches the download's current state.
                int ordinal = ((app.fetch.DownloadInfo) this.target).status.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 3) {
                        ((c0.i.a.p) this.info).t((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 4) {
                        ((c0.i.a.p) this.info).y((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 5) {
                        ((c0.i.a.p) this.info).g((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 6) {
                        c0.i.a.p listener = (c0.i.a.p) this.info;
                        app.fetch.DownloadInfo download = (app.fetch.DownloadInfo) this.target;
                        // Only ordinal 6 passes extra data: the download's error, with null as the
                        // third argument.
                        listener.h(download, download.error, null);
                        return;
                    } else if (ordinal == 7) {
                        ((c0.i.a.p) this.info).o((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 8) {
                        ((c0.i.a.p) this.info).q((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 9) {
                        ((c0.i.a.p) this.info).p((app.fetch.DownloadInfo) this.target);
                        return;
                    } else {
                        return;
                    }
                }
                ((c0.i.a.p) this.info).z((app.fetch.DownloadInfo) this.target, false);
                return;
            default:
                throw null;
        }
    }
}
