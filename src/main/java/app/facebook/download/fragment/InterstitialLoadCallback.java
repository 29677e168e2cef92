/*
 * Receives the result of an AdMob interstitial load for FacebookDownloadFragment and stores it in
 * admobInterstitial. AdCountdownTimer checks that field before showing the ad.
 */
package app.facebook.download.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final FacebookDownloadFragment fragment;

    /**
     * adRequest is accepted but not stored.
     */
    public InterstitialLoadCallback(FacebookDownloadFragment fragment, com.google.android.gms.ads.AdRequest adRequest) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // A null admobInterstitial makes AdCountdownTimer skip the AdMob ad and fetch the video
        // directly.
        this.fragment.admobInterstitial = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) loadedAd;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.fragment.admobInterstitial = interstitialAd;
        // Attaching the dismiss callback before the ad is shown is what makes closing it call
        // fetchFacebookVideo.
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }
}
