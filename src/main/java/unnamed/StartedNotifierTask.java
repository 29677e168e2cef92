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
     * The arguments land as follows: obj in mgr, obj2 in downloads, obj3 in listener, obj4 in
     * download.
     */
    public StartedNotifierTask(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.mgr = obj;
        this.downloads = obj2;
        this.listener = obj3;
        this.download = obj4;
        this.value = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // What each field holds depends on kind. In kinds 1 and 2, listener holds the download,
        // and in kind 1, download holds the List.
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
