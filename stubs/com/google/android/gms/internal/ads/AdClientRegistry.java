// Stand-in for the Google Mobile Ads 19.x API: internal registry:
// AdClientRegistry.INSTANCE.adClient is the ad client the native and app-open loaders are built
// from.
package com.google.android.gms.internal.ads;

public class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final AdClient adClient = new AdClient();
}
