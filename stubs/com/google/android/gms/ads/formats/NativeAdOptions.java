// Stand-in for Google Mobile Ads 19.x API: native ad options, also what the obfuscated builders
// c0.g.b.a.a.x.d and c0.g.b.a.a.d0.a build. The fields keep the letters MainActivity reads
// (a, c, f flags; b, d choices; e video options); the app never changes the defaults.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public boolean a;
    public int b;
    public boolean c;
    public int d;
    public VideoOptions e;
    public boolean f;

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
