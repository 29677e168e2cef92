/*
 * Stateless factory for Kotlin lazy initialisation; each invoke returns a new WhatsappAdapter, so
 * callers that share INSTANCE do not share an adapter.
 */
package app.ads.interstitial;

import app.ui.feedads.WhatsappAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusAdapterProvider extends Lambda<WhatsappAdapter> implements Function0<WhatsappAdapter> {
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
