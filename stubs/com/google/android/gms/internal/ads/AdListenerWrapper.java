// Stand-in for the Google Mobile Ads 19.x API: internal wrapper of the ad listener.
package com.google.android.gms.internal.ads;

public class AdListenerWrapper {
    final com.google.android.gms.ads.AdListener listener;

    public AdListenerWrapper(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
