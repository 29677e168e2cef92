/*
 * Reports download progress as a Runnable. Kind 0 calls FetchListener.onProgress with the download
 * and both longs. Kind 1 tells a FetchObserver the download changed, with
 * DOWNLOAD_PROGRESS_CHANGED. Any other kind throws NullPointerException.
 */
package unnamed;

public final class ProgressChangedTask implements Runnable {

    public final int kind;

    public final long firstValue;

    public final long secondValue;
    public final Object mgr;
    public final Object listener;
    public final Object download;

    /**
     * The two longs reach onProgress() in constructor order.
     */
    public ProgressChangedTask(int kind, long firstValue, long secondValue, Object listener, Object mgr, Object download) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.listener = listener;
        this.mgr = mgr;
        this.download = download;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((app.fetch.FetchListener) this.listener).onProgress((app.fetch.Download) this.download, this.firstValue, this.secondValue);
                return;
            // Kind 1 passes neither long on, only the download and the reason.
            case 1:
                ((app.fetch.FetchObserver) this.listener).onChanged((app.fetch.Download) this.download, app.fetchcore.Reason.DOWNLOAD_PROGRESS_CHANGED);
                return;
            default:
                throw null;
        }
    }
}
