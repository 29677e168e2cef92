// Stand-in for Google Mobile Ads 19.x API: formats NativeAdOptions and its Builder; the app never
// changes the defaults.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
