/*
 * Wraps a single download event in a Runnable, so the caller can post it to whatever runs it. kind
 * selects the event. Odd and even kinds form pairs, the odd one calling a FetchListener method and
 * the even one sending the matching Reason to a FetchObserver. Kind 0 instead derives the call
 * from a DownloadInfo's status. The roles of the Object fields depend on kind: for 1 to 16, target
 * is the receiver and info the download, while kind 0 reverses them.
 */
package unnamed;

public final class FetchDispatchTask implements Runnable {

    /**
     * Pairs in order: 1/2 added, 3/4 cancelled, 5/6 completed, 7/8 deleted, 9/10 paused, 11/12
     * removed, 13/14 resumed, 15/16 waiting on network.
     */
    public final int kind;

    /**
     * The Download for kinds 1 to 16, but the FetchListener for kind 0.
     */
    public final Object info;
    /**
     * The listener or observer for kinds 1 to 16, but the DownloadInfo whose status is read for
     * kind 0.
     */
    public final Object target;
    public final Object other;

    /**
     * The parameter order is target, other, info, which is not the field order, so callers pass
     * the download last.
     */
    public FetchDispatchTask(int kind, Object target, Object other, Object info) {
        this.kind = kind;
        this.target = target;
        this.other = other;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Odd kinds 1–15 call one method on an app.fetch.FetchListener target. Even kinds 2–16 report the matching
        // event to an app.fetch.FetchObserver target. Unknown kinds throw NullPointerException.
        switch (this.kind) {
            // Example: kind 1 with a FetchListener target and a Download info calls
            // target.onAdded(info).
            case 1:
                ((app.fetch.FetchListener) this.target).onAdded((app.fetch.Download) this.info);
                return;
            // The observer form of kind 1: the same download, reported with DOWNLOAD_ADDED.
            case 2:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_ADDED);
                return;
            case 3:
                ((app.fetch.FetchListener) this.target).onCancelled((app.fetch.Download) this.info);
                return;
            case 4:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_CANCELLED);
                return;
            case 5:
                ((app.fetch.FetchListener) this.target).onCompleted((app.fetch.Download) this.info);
                return;
            case 6:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_COMPLETED);
                return;
            case 7:
                ((app.fetch.FetchListener) this.target).onDeleted((app.fetch.Download) this.info);
                return;
            case 8:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_DELETED);
                return;
            case 9:
                ((app.fetch.FetchListener) this.target).onPaused((app.fetch.Download) this.info);
                return;
            case 10:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_PAUSED);
                return;
            case 11:
                ((app.fetch.FetchListener) this.target).onRemoved((app.fetch.Download) this.info);
                return;
            case 12:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_REMOVED);
                return;
            case 13:
                ((app.fetch.FetchListener) this.target).onResumed((app.fetch.Download) this.info);
                return;
            case 14:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_RESUMED);
                return;
            case 15:
                ((app.fetch.FetchListener) this.target).onWaitingNetwork((app.fetch.Download) this.info);
                return;
            case 16:
                ((app.fetch.FetchObserver) this.target).onChanged((app.fetch.Download) this.info, app.fetchcore.Reason.DOWNLOAD_WAITING_ON_NETWORK);
                return;
            case 0:
                // Calls the listener method that matches the download's current state.
                int ordinal = ((app.fetch.DownloadInfo) this.target).status.ordinal();
                // Ordinal 1 skips this chain and reaches onQueued below, with false as its second
                // argument.
                if (ordinal != 1) {
                    if (ordinal == 3) {
                        ((app.fetch.FetchListener) this.info).onPaused((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 4) {
                        ((app.fetch.FetchListener) this.info).onCompleted((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 5) {
                        ((app.fetch.FetchListener) this.info).onCancelled((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 6) {
                        app.fetch.FetchListener listener = (app.fetch.FetchListener) this.info;
                        app.fetch.DownloadInfo download = (app.fetch.DownloadInfo) this.target;
                        // Only ordinal 6 passes extra data: the download's error, with null as the
                        // third argument.
                        listener.onError(download, download.error, null);
                        return;
                    } else if (ordinal == 7) {
                        ((app.fetch.FetchListener) this.info).onRemoved((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 8) {
                        ((app.fetch.FetchListener) this.info).onDeleted((app.fetch.DownloadInfo) this.target);
                        return;
                    } else if (ordinal == 9) {
                        ((app.fetch.FetchListener) this.info).onAdded((app.fetch.DownloadInfo) this.target);
                        return;
                    } else {
                        // Ordinals 0 and 2, and any above 9, produce no callback.
                        return;
                    }
                }
                ((app.fetch.FetchListener) this.info).onQueued((app.fetch.DownloadInfo) this.target, false);
                return;
            default:
                throw null;
        }
    }
}
