/*
 * Kotlin function of zero arguments that builds a new DownloadedAdapter on each invoke;
 * CompletedFragment passes the single instance to lazy.
 */
package app.insta.download.ui;

import app.download.list.DownloadedAdapter;

public final class DownloadsAdapterFactory extends kotlin.jvm.internal.Lambda<DownloadedAdapter> implements kotlin.jvm.functions.Function0<DownloadedAdapter> {
  public static final DownloadsAdapterFactory instance = new DownloadsAdapterFactory();

  @Override
  public DownloadedAdapter invoke() {
    return new DownloadedAdapter();
  }

  public DownloadsAdapterFactory() {
    super(0);
  }
}
