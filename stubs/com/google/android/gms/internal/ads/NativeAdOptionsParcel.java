// Stand-in for the Google Mobile Ads 19.x API: internal parcel of native ad options (from the
// formats options, or from the fields of the nativead options).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(NativeAdOptions options) {
    }

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
