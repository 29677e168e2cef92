// Stand-in for the Google Mobile Ads 19.x API: internal ad size parcel of an app-open ad
// (forAppOpenAd).
package com.google.android.gms.internal.ads;

public class AdSizeParcel {

    public static AdSizeParcel forAppOpenAd() {
        return new AdSizeParcel();
    }
}
