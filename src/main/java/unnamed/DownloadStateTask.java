package unnamed;

public final class DownloadStateTask implements Runnable {

    public final int kind;
    public final Object download;
    public final Object listener;

    public final boolean flag;
    public final Object mgr;

    public DownloadStateTask(int kind, Object listener, Object mgr, Object download, boolean flag) {
        this.kind = kind;
        this.listener = listener;
        this.mgr = mgr;
        this.download = download;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 passes flag to the listener's onQueued. Kind 1 ignores flag and reports DOWNLOAD_QUEUED.
        // Any other kind throws NullPointerException when run.
        switch (this.kind) {
            case 0:
                ((app.fetch.FetchListener) this.listener).onQueued((app.fetch.Download) this.download, this.flag);
                return;
            case 1:
                ((app.fetch.FetchObserver) this.listener).onChanged((app.fetch.Download) this.download, app.fetchcore.Reason.DOWNLOAD_QUEUED);
                return;
            default:
                throw null;
        }
    }
}
