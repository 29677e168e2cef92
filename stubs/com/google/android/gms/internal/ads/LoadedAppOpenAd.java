// Stand-in for the Google Mobile Ads 19.x API: the app-open ad as loaded: appOpenAd = the ad,
// contentCallback = its content callback holder (callback = the FullScreenContentCallback).
package com.google.android.gms.internal.ads;

public class LoadedAppOpenAd {
    public final IAppOpenAd appOpenAd;
    public final ContentCallback contentCallback = new ContentCallback();

    public LoadedAppOpenAd(IAppOpenAd ad, String adUnitId) {
        this.appOpenAd = ad;
    }

    public static class ContentCallback {
        public com.google.android.gms.ads.FullScreenContentCallback callback;
    }
}
