package app.ads.interstitial;

import app.ui.feedads.DownloadedAdapter;

import e0.q.b.a;
import e0.q.c.j;

/**
 * Stateless shared factory passed to v.f0 in CompletedFragment; each invoke builds a new adapter.
 */
public final class CompletedAdapterProvider extends j implements a<DownloadedAdapter> {
  public static final CompletedAdapterProvider INSTANCE = new CompletedAdapterProvider();

  public CompletedAdapterProvider() {
    super(0);
  }

  /* Creates the adapter for the completed downloads list. */
  @Override
  public DownloadedAdapter invoke() {
    return new DownloadedAdapter();
  }
}
