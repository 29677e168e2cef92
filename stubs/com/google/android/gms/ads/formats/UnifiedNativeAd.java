// Stand-in for the Google Mobile Ads 19.x API: UnifiedNativeAd (destroy) and its loaded listener
// OnUnifiedNativeAdLoadedListener. No ad is ever delivered, so no instance ever exists.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
