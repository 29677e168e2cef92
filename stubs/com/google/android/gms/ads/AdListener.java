// Stand-in for the Google Mobile Ads 19.x API: AdListener, concrete with no-op callbacks
// (onAdLoaded, onAdFailedToLoad with a code).
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
