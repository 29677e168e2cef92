/*
 * Forwards every Fetch listener event for a download to the adapter of the host ProcessFragment;
 * the adapter is looked up through host.getAdapter() on each call, so events reach whichever
 * adapter the fragment returns at that moment.
 */
package app.insta.download.ui;

/**
 * Refreshes a row of ProcessFragment's adapter for each download event. Only onProgress supplies a real ETA
 * and speed; the other events pass the fixed -1L and 0L.
 */
public final class DownloadStatusListener extends app.fetch.AbstractFetchListener {
  public final ProcessFragment host;

  public DownloadStatusListener(ProcessFragment host) {
    this.host = host;
  }

  @Override
  public void onQueued(app.fetch.Download download, boolean waitingOnNetwork) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void onCancelled(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void onResumed(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void onRemoved(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void onDeleted(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void onPaused(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void onAdded(app.fetch.Download download) {
    // The only event that adds a row; every other event updates an existing one through
    // updateDownload.
    host.getAdapter().addDownload(download);
  }

  @Override
  public void onCompleted(app.fetch.Download download) {
    host.getAdapter().updateDownload(download, -1L, 0L);
  }

  @Override
  public void onProgress(app.fetch.Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    // Passes the library's live ETA in milliseconds and bytes per second on unchanged.
    host.getAdapter().updateDownload(download, etaInMilliSeconds, downloadedBytesPerSecond);
  }

  @Override
  public void onError(
      app.fetch.Download download,
      app.fetch.Error error,
      Throwable throwable
  ) {
    // The error and throwable are dropped; only the download object is passed on.
    host.getAdapter().updateDownload(download, -1L, 0L);
  }
}
