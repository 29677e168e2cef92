// Stand-in for the Google Mobile Ads 19.x API: internal app-open ad behind a binder of another
// process; shows nothing.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class AppOpenAdProxy implements IAppOpenAd {

    public AppOpenAdProxy(IBinder binder) {
    }

    @Override
    public void show(com.google.android.gms.dynamic.ObjectWrapper activity, LoadedAppOpenAd.ContentCallback callback) {
    }
}
