// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// nativead NativeAdOptions.Builder (a = build).
package c0.g.b.a.a.d0;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class a {

    public NativeAdOptions a() {
        return new NativeAdOptions();
    }
}
