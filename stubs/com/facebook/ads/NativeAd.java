// Stand-in for Facebook Audience Network 6.x API: the native ad the app creates per placement.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
    }
}
