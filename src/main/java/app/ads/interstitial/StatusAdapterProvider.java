package app.ads.interstitial;

import app.ui.feedads.WhatsappAdapter;

import e0.q.b.a;
import e0.q.c.j;

/**
 * Stateless shared factory; each invoke call returns a new WhatsappAdapter.
 */
public final class StatusAdapterProvider extends j implements a<WhatsappAdapter> {
  public static final StatusAdapterProvider INSTANCE = new StatusAdapterProvider();

  public StatusAdapterProvider() {
    super(0);
  }

  /* Creates the adapter for the status list. */
  @Override
  public WhatsappAdapter invoke() {
    return new WhatsappAdapter();
  }
}
