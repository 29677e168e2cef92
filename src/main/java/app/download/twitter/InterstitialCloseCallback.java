/*
 * Continues the Twitter video lookup once an AdMob full-screen ad closes. It reaches the fragment
 * through the InterstitialLoadCallback that created it rather than holding the fragment directly.
 */
package app.download.twitter;

/**
 * Registered on the interstitial in InterstitialLoadCallback.onAdLoaded. Its
 * onAdDismissedFullScreenContent() carries on with fetchVideoInfo.
 */
public final class InterstitialCloseCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialCloseCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        TwitterDownloadFragment twitterDownloadFragment = this.loadCallback.fragment;
        twitterDownloadFragment.fetchVideoInfo();
    }
}
