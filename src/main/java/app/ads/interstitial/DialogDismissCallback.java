/*
 * Dismisses the owning fragment's progress dialog when an AdMob full-screen ad is closed, reaching
 * the fragment through the InterstitialLoadCallback it holds.
 */
package app.ads.interstitial;

import android.app.Dialog;

import java.util.Objects;

public final class DialogDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
  public final InterstitialLoadCallback owner;

  public DialogDismissCallback(final InterstitialLoadCallback owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    Dialog dialog = this.owner.fragment.progressDialog;
    // A null dialog is skipped.
    if (dialog != null)
      dialog.dismiss(); 
    Objects.requireNonNull(this.owner.fragment);
  }
}
