// Stand-in for the Google Mobile Ads 19.x API: internal app-open load callback
// IAppOpenAdLoadCallback (failed with an error parcel, loaded, failed with a code).
package com.google.android.gms.internal.ads;

public interface IAppOpenAdLoadCallback {
    void onAppOpenAdFailedToLoad(AdErrorParcel error);

    void onAppOpenAdLoaded(IAppOpenAd ad);

    void onAppOpenAdFailedToLoadWithCode(int errorCode);
}
