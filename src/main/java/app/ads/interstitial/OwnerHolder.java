/*
 * Holds a fixed reference to one WhatsAppStatusFragment.
 */
package app.ads.interstitial;

public final class OwnerHolder {
  public final WhatsAppStatusFragment owner;

  public OwnerHolder(WhatsAppStatusFragment owner) {
    this.owner = owner;
  }
}
