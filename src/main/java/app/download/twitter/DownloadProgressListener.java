/*
 * Relays download events from app.fetch to the ProgressFragment's adapter. Each event calls
 * getAdapter afresh, so it reaches whichever adapter the fragment returns at that moment. Every
 * event other than onProgress and onAdded calls updateProgress with an eta of -1 and a speed of 0,
 * so the row is refreshed from the download object without a live estimate.
 */
package app.download.twitter;

/**
 * Forwards every download event to the progress fragment's adapter. Only onAdded adds a row, and the
 * others update an existing one.
 */
public final class DownloadProgressListener extends app.fetch.AbstractFetchListener {
    /**
     * The fragment is held for the listener's whole lifetime; the adapter is not cached here.
     */
    public final ProgressFragment fragment;

    public DownloadProgressListener(ProgressFragment progressFragment) {
        this.fragment = progressFragment;
    }

    @Override
    public void onProgress(app.fetch.Download download, long etaMillis, long bytesPerSecond) {
        // Only onProgress forwards real eta and speed figures.
        this.fragment.getAdapter().updateProgress(download, etaMillis, bytesPerSecond);
    }

    @Override
    public void onCancelled(app.fetch.Download download) {
        // Cancel, error, resume, remove, delete, pause, complete and queue all pass the same -1
        // and 0 values, so they differ only in the download object they carry.
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onError(app.fetch.Download download, app.fetch.Error error, Throwable throwable) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onResumed(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onRemoved(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onAdded(app.fetch.Download download) {
        this.fragment.getAdapter().addDownload(download);
    }

    @Override
    public void onDeleted(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onPaused(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onCompleted(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onQueued(app.fetch.Download download, boolean waitingOnNetwork) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }
}
