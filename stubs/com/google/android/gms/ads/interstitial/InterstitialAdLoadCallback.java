// Stand-in for the Google Mobile Ads 19.x API: InterstitialAdLoadCallback (failed to load, or
// loaded with the ad, an InterstitialAd).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
