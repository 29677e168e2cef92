/*
 * Receives the AdMob interstitial load result for StartActivity and keeps a loaded ad in
 * admobInterstitialAd, with a StartAdDismissCallback attached, for StartAdCountdownTimer to show.
 */
package app.ratedialog;

import com.daldelin.socialvideo.download.activity.StartActivity;

public final class StartAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final StartActivity activity;

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // Clearing the field on failure makes the countdown skip the ad and open the main activity
        // directly.
        this.activity.admobInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) loadedAd;
        this.activity.admobInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new StartAdDismissCallback(this));
    }

    public StartAdLoadCallback(StartActivity startActivity, com.google.android.gms.ads.AdRequest request) {
        super();
        this.activity = startActivity;
    }
}
