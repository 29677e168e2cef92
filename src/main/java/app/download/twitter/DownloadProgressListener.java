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
    public void c(c0.i.a.d download, long etaMillis, long bytesPerSecond) {
        // Only c forwards real eta and speed figures.
        this.fragment.getAdapter().updateProgress(download, etaMillis, bytesPerSecond);
    }

    @Override
    public void g(c0.i.a.d download) {
        // These events pass -1 as the eta and 0 as the speed because they supply neither.
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void h(c0.i.a.d download, app.fetch.Error error, Throwable throwable) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void j(c0.i.a.d download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void o(c0.i.a.d download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void p(c0.i.a.d download) {
        this.fragment.getAdapter().addDownload(download);
    }

    @Override
    public void q(c0.i.a.d download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void t(c0.i.a.d download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void y(c0.i.a.d download) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void z(c0.i.a.d download, boolean flag) {
        this.fragment.getAdapter().updateProgress(download, -1, 0);
    }
}
