// Stand-in for the Google Mobile Ads 19.x API: internal app-open ad IAppOpenAd (show shows it over
// the wrapped activity).
package com.google.android.gms.internal.ads;

public interface IAppOpenAd {
    void show(com.google.android.gms.dynamic.ObjectWrapper activity, LoadedAppOpenAd.ContentCallback callback);
}
