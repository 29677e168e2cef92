package app.download.fragment;

/**
 * Forwards download events to ProcessFragment's adapter.
 */
public final class FetchDownloadListener extends c0.i.a.a {
    public final ProcessFragment owner;

    public FetchDownloadListener(ProcessFragment processFragment) {
        this.owner = processFragment;
    }

    @Override
    public void c(app.fetch.Download download, long eta, long speed) {
        // Only c passes a real eta and speed. Every other state change sends -1 eta and 0 speed.
        this.owner.getAdapter().updateProgress(download, eta, speed);
    }

    @Override
    public void g(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void h(app.fetch.Download download, app.fetch.Error error, Throwable throwable) {
        // The error and throwable are dropped; the row only gets the -1/0 update.
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void j(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void o(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void p(app.fetch.Download download) {
        // p adds a new row rather than updating an existing one.
        this.owner.getAdapter().addDownload(download);
    }

    @Override
    public void q(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void t(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void y(app.fetch.Download download) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }

    @Override
    public void z(app.fetch.Download download, boolean flag) {
        this.owner.getAdapter().updateProgress(download, -1L, 0L);
    }
}
