// Stand-in for the Google Mobile Ads 19.x API: internal app-open ad loader (setOrientation,
// setLoadCallback, loadAd). A load always ends in the callback's onAppOpenAdFailedToLoad(error) (no
// fill) on the main looper; no ad is ever delivered.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class AppOpenAdLoader {
    private IAppOpenAdLoadCallback callback;

    public void setOrientation(AppOpenOrientationParcel orientation) {
    }

    public void setLoadCallback(IAppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    public void loadAd(AdRequestParcel request) {
        IAppOpenAdLoadCallback cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onAppOpenAdFailedToLoad(new AdErrorParcel("No fill.")));
        }
    }
}
