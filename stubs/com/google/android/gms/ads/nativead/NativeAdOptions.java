// Stand-in for the Google Mobile Ads 19.x API: nativead NativeAdOptions and its Builder. The fields
// are what MainActivity reads into the native ad options parcel; the app never changes the
// defaults.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public boolean returnUrlsForImageAssets;
    public int mediaAspectRatio;
    public boolean requestMultipleImages;
    public int adChoicesPlacement;
    public VideoOptions videoOptions;
    public boolean requestCustomMuteThisAd;

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
