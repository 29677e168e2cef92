package app.insta.download.ui;

/**
 * Refreshes a row of ProcessFragment's adapter for each download event. Only c supplies a real ETA
 * and speed; the other events pass the fixed -1L and 0L.
 */
public final class DownloadStatusListener extends c0.i.a.a {
  public final ProcessFragment host;

  public DownloadStatusListener(ProcessFragment host) {
    this.host = host;
  }

  @Override
  public void z(app.fetch.Download download, boolean remove) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void g(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void j(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void o(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void q(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void t(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void p(app.fetch.Download download) {
    host.getAdapter().addDownload(download);
  }

  @Override
  public void y(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void c(app.fetch.Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    host.getAdapter().updateDownload(download, etaInMilliSeconds, downloadedBytesPerSecond);
  }

  @Override
  public void h(
      app.fetch.Download download,
      app.fetch.Error error,
      Throwable throwable
  ) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }
}
