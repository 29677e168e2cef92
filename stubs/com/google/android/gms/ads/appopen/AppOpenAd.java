// Stand-in for the Google Mobile Ads 19.x API: AppOpenAd and its nested AppOpenAdLoadCallback (the
// app's load callback extends it; results reach it through
// com.google.android.gms.internal.ads.AppOpenAdLoadCallbackBinder).
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {

    public abstract static class AppOpenAdLoadCallback {
    }
}
