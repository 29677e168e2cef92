package app.download.twitter;

/**
 * Forwards every download event to the progress fragment's adapter. Only p adds a row, and the
 * others update an existing one.
 */
public final class DownloadProgressListener extends c0.i.a.a {
    public final ProgressFragment fragment;

    public DownloadProgressListener(ProgressFragment progressFragment) {
        this.fragment = progressFragment;
    }

    @Override
    public void c(app.fetch.Download download, long etaMillis, long bytesPerSecond) {
        // Only c forwards real eta and speed figures.
        this.fragment.getAdapter().updateProgress(download, etaMillis, bytesPerSecond);
    }

    @Override
    public void g(app.fetch.Download download) {
        // These events pass -1 as the eta and 0 as the speed because they supply neither.
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void h(app.fetch.Download download, app.fetch.Error error, Throwable throwable) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void j(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void o(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void p(app.fetch.Download download) {
        this.fragment.getAdapter().addDownload(download);
    }

    @Override
    public void q(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void t(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void y(app.fetch.Download download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void z(app.fetch.Download download, boolean flag) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }
}
