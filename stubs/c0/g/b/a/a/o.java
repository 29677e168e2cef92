// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// MobileAds.initialize (k) and the null check (f) the app calls.
package c0.g.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class o {
    private o() {
    }

    public static void k(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }

    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
