/*
 * Announces that a download started, in one of three forms chosen by kind. Kind 0 forwards value,
 * the Download and the FetchGroup to ListenerCoordinator.onGroupDownloadStarted. Kind 1 calls
 * FetchListener.onStarted, and kind 2 sends DOWNLOAD_STARTED to a FetchObserver. mgr is the
 * receiver in every kind, while the Download sits in download for kind 0 but in listener for kinds
 * 1 and 2.
 */
package unnamed;

import java.util.List;

public final class StartedNotifierTask implements Runnable {

    public final int kind;
    public final Object download;
    public final Object downloads;

    public final int value;
    public final Object listener;
    public final Object mgr;

    /**
     * Parameters come as kind, value, mgr, downloads, listener, download.
     */
    public StartedNotifierTask(int kind, int value, Object mgr, Object downloads, Object listener, Object download) {
        this.kind = kind;
        this.mgr = mgr;
        this.downloads = downloads;
        this.listener = listener;
        this.download = download;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((app.fetch.ListenerCoordinator) this.mgr).onGroupDownloadStarted(this.value, (app.fetch.Download) this.download, (app.fetch.FetchGroup) this.downloads);
                return;
            case 1:
                ((app.fetch.FetchListener) this.mgr).onStarted((app.fetch.Download) this.listener, (List) this.download, this.value);
                return;
            case 2:
                ((app.fetch.FetchObserver) this.mgr).onChanged((app.fetch.Download) this.listener, app.fetchcore.Reason.DOWNLOAD_STARTED);
                return;
            default:
                throw null;
        }
    }
}
