/*
 * When a shown AdMob interstitial is closed, this callback moves on to fetchVideoPage of the
 * DownloadFragment held by the InterstitialLoadCallback that attached it.
 */
package app.download.fragment;

public final class AdDismissedCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialLoadCallback callback;

    public AdDismissedCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.callback = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.callback.owner.fetchVideoPage();
    }
}
