// Stand-in for the Google Mobile Ads 19.x API: internal ad request parcel (create builds it for a
// context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcel {

    public static AdRequestParcel create(Context context, AdRequestData request) {
        return new AdRequestParcel();
    }
}
