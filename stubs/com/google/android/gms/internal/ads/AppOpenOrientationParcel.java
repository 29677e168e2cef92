// Stand-in for the Google Mobile Ads 19.x API: internal app-open orientation parcel.
package com.google.android.gms.internal.ads;

public class AppOpenOrientationParcel {

    public AppOpenOrientationParcel(int orientation) {
    }
}
