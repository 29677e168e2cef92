// Stand-in for Google Mobile Ads 19.x API (not served by Maven Central): the initialisation
// listener (a single-method interface, so Kotlin passes lambdas).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
