// Stand-in for the Google Mobile Ads 19.x API: AdSize (BANNER).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
