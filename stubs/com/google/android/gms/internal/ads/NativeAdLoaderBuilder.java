// Stand-in for the Google Mobile Ads 19.x API: internal native ad loader builder
// (forUnifiedNativeAd, withNativeAdOptions, withAdListener, build) and the loader it builds
// (loadAd). A load always ends in the ad listener's onAdFailedToLoad(3) (no fill) on the main
// looper; no ad is ever delivered.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class NativeAdLoaderBuilder {
    private AdListenerWrapper adListener;

    public void forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper onLoaded) {
    }

    public void withNativeAdOptions(NativeAdOptionsParcel options) {
    }

    public void withAdListener(AdListenerWrapper adListener) {
        this.adListener = adListener;
    }

    public NativeAdLoaderBuilder build() {
        return this;
    }

    public void loadAd(AdRequestParcel request) {
        AdListenerWrapper l = adListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.listener.onAdFailedToLoad(3));
        }
    }
}
