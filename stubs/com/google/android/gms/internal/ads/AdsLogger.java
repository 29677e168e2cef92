// Stand-in for the Google Mobile Ads 19.x API: the SDK's internal logger (errors of the loader
// set-up steps, of building or loading, of a remote call, each with its exception; a warning).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    private static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void logSetupError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logLoadError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logRemoteCallError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }
}
