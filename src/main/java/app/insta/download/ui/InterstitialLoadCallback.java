/*
 * Keeps the loaded AdMob interstitial on the fragment for AdCountdownTimer to show and attaches an
 * InterstitialDismissCallback, so closing it calls fetchInstagramJson; the AdRequest argument is
 * not stored.
 */
package app.insta.download.ui;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
  public final InstaDownloadFragment fragment;

  public InterstitialLoadCallback(InstaDownloadFragment fragment, com.google.android.gms.ads.AdRequest request) {
    this.fragment = fragment;
  }

  @Override
  public void onAdLoaded(Object interstitialAd) {
    // Each successful load replaces any earlier ad held by the fragment.
    fragment.admobInterstitial = (com.google.android.gms.ads.interstitial.InterstitialAd) interstitialAd;
    ((com.google.android.gms.ads.interstitial.InterstitialAd) interstitialAd).setFullScreenContentCallback(new InterstitialDismissCallback(this));
  }

  @Override
  public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    // A null admobInterstitial makes AdCountdownTimer skip the ad and fetch directly.
    fragment.admobInterstitial = null;
  }
}
