// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal parcel of native ad options (from the options, or from their fields).
package c0.g.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class q2 {

    public q2(NativeAdOptions options) {
    }

    public q2(int version, boolean a, int unused, boolean c, int d, r videoOptions, boolean f, int b) {
    }
}
