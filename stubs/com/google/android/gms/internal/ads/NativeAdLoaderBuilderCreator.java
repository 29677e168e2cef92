// Stand-in for the Google Mobile Ads 19.x API: internal call that creates a native ad loader
// builder (create returns a NativeAdLoaderBuilder).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class NativeAdLoaderBuilderCreator {

    public NativeAdLoaderBuilderCreator(AdClient client, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new NativeAdLoaderBuilder();
    }
}
