package app.ads.interstitial;

import app.ui.feedads.DownloadedAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared factory passed to LazyKt.lazy in CompletedFragment; each invoke builds a new adapter.
 */
public final class CompletedAdapterProvider extends Lambda<DownloadedAdapter> implements Function0<DownloadedAdapter> {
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
