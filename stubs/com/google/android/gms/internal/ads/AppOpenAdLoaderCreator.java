// Stand-in for the Google Mobile Ads 19.x API: internal call that creates an app-open ad loader
// (create returns an AppOpenAdLoader).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AppOpenAdLoaderCreator {

    public AppOpenAdLoaderCreator(AdClient client, Context context, AdSizeParcel adSize, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AppOpenAdLoader();
    }
}
