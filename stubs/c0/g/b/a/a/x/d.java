// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// formats NativeAdOptions.Builder (a = build).
package c0.g.b.a.a.x;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class d {

    public NativeAdOptions a() {
        return new NativeAdOptions();
    }
}
