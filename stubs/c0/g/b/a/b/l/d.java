// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// the SDK's internal logger (a1, W0, f1 with an exception; l1 a message).
package c0.g.b.a.b.l;

import android.util.Log;

public final class d {
    private static final String TAG = "Ads";

    private d() {
    }

    public static void a1(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void W0(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void f1(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void l1(String message) {
        Log.w(TAG, message);
    }
}
