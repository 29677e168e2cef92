/*
 * Receives the AdMob interstitial load result for MainActivity. A loaded ad is stored in
 * admobInterstitialAd with a MainAdDismissCallback attached, and a failure sets the field to null
 * so callers see no ad.
 */
package app.ratedialog;

import com.daldelin.socialvideo.download.activity.MainActivity;

public final class MainAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final MainActivity activity;

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        this.activity.admobInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) loadedAd;
        this.activity.admobInterstitialAd = interstitialAd;
        // Without this callback, closing the ad would not open the pending activity.
        interstitialAd.setFullScreenContentCallback(new MainAdDismissCallback(this));
    }

    public MainAdLoadCallback(MainActivity mainActivity, com.google.android.gms.ads.AdRequest request) {
        super();
        this.activity = mainActivity;
    }
}
