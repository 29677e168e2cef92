/*
 * Closing the AdMob interstitial that InterstitialLoadCallback attached this to resumes the flow
 * with the owner fragment's fetchInstagramJson.
 */
package app.insta.download.ui;

public final class InterstitialDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
  public final InterstitialLoadCallback owner;

  public InterstitialDismissCallback(InterstitialLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    this.owner.fragment.fetchInstagramJson();
  }
}
