package app.insta.download.ui;

import app.download.list.DownloadedAdapter;

/**
 * One shared instance. Each invoke builds a new DownloadedAdapter, and
 * CompletedFragment.adapterLazy calls it.
 */
public final class DownloadsAdapterFactory extends e0.q.c.j implements e0.q.b.a<DownloadedAdapter> {
  public static final DownloadsAdapterFactory instance = new DownloadsAdapterFactory();

  @Override
  public Object invoke() {
    return new DownloadedAdapter();
  }

  public DownloadsAdapterFactory() {
    super(0);
  }
}
