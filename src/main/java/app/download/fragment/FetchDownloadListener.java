/*
 * Passes download events from the fetch library on to ProcessFragment's adapter. onAdded inserts a
 * row through addDownload, and every other event hands the Download to updateProgress. getAdapter
 * is called on each event, so the owner must be able to supply its adapter whenever fetch reports.
 */
package app.download.fragment;

public final class FetchDownloadListener extends app.fetch.AbstractFetchListener {
    public final ProcessFragment owner;

    public FetchDownloadListener(ProcessFragment processFragment) {
        this.owner = processFragment;
    }

    @Override
    public void onProgress(app.fetch.Download download, long eta, long speed) {
        // Only onProgress passes a real eta and speed. Every other state change sends -1 eta and 0 speed.
        this.owner.getAdapter().updateProgress(download, eta, speed);
    }

    @Override
    public void onCancelled(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void onError(app.fetch.Download download, app.fetch.Error error, Throwable throwable) {
        // The error and throwable are not passed on; the adapter sees only the Download.
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void onResumed(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void onRemoved(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void onAdded(app.fetch.Download download) {
        // onAdded adds a new row rather than updating an existing one.
        this.owner.getAdapter().addDownload(download);
    }

    @Override
    public void onDeleted(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void onPaused(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void onCompleted(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void onQueued(app.fetch.Download download, boolean waitingOnNetwork) {
        // waitingOnNetwork is not passed on, so a queued download is reported like any other state
        // change.
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }
}
