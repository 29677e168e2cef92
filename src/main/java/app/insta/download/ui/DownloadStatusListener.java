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
  public void z(c0.i.a.d download, boolean remove) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void g(c0.i.a.d download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void j(c0.i.a.d download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void o(c0.i.a.d download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void q(c0.i.a.d download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void t(c0.i.a.d download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void p(c0.i.a.d download) {
    host.getAdapter().addDownload(download);
  }

  @Override
  public void y(c0.i.a.d download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void c(c0.i.a.d download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    host.getAdapter().updateDownload(download, etaInMilliSeconds, downloadedBytesPerSecond);
  }

  @Override
  public void h(
      c0.i.a.d download,
      app.fetch.Error error,
      Throwable throwable
  ) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }
}
