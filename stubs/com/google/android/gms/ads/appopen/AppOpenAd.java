// Stand-in for the Google Mobile Ads 19.x API: AppOpenAd and its nested AppOpenAdLoadCallback (the
// app's load callback extends it; results reach it through c0.g.b.a.e.a.lg2).
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {

    public abstract static class AppOpenAdLoadCallback {
    }
}
