// Stand-in for the Google Mobile Ads 19.x API: internal wrapper of the native ad loaded listener.
package com.google.android.gms.internal.ads;

public class UnifiedNativeAdLoadedListenerWrapper {

    public UnifiedNativeAdLoadedListenerWrapper(com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
    }
}
