/*
 * Receives the result of an AdMob interstitial load for DownloadFragment. On success it stores the
 * ad in admobInterstitial and attaches AdDismissedCallback, so closing the ad calls
 * fetchVideoPage; on failure it clears that field.
 */
package app.download.fragment;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final DownloadFragment owner;

    /**
     * The request argument is not kept.
     */
    public InterstitialLoadCallback(DownloadFragment downloadFragment, com.google.android.gms.ads.AdRequest request) {
        this.owner = downloadFragment;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // With the interstitial cleared, AdCountdownTimer skips this ad and calls fetchVideoPage
        // directly.
        this.owner.admobInterstitial = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) loadedAd;
        this.owner.admobInterstitial = interstitialAd;
        // Attached as soon as the ad arrives, so a dismissal after AdCountdownTimer shows the ad
        // reaches fetchVideoPage.
        interstitialAd.setFullScreenContentCallback(new AdDismissedCallback(this));
    }
}
