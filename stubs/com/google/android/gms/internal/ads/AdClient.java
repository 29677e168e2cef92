// Stand-in for the Google Mobile Ads 19.x API: internal ad client the native and app-open loaders
// are built from (reached as AdClientRegistry.INSTANCE.adClient).
package com.google.android.gms.internal.ads;

public class AdClient {
}
