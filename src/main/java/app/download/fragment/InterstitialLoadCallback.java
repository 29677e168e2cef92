package app.download.fragment;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final DownloadFragment owner;

    public InterstitialLoadCallback(DownloadFragment downloadFragment, com.google.android.gms.ads.AdRequest request) {
        this.owner = downloadFragment;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // With the loader cleared, AdCountdownTimer skips this ad and calls fetchVideoPage
        // directly.
        this.owner.interstitialAdLoader = null;
    }

    @Override
    public void onAdLoaded(Object obj) {
        com.google.android.gms.ads.interstitial.InterstitialAd adLoader = (com.google.android.gms.ads.interstitial.InterstitialAd) obj;
        this.owner.interstitialAdLoader = adLoader;
        // The attached AdDismissedCallback calls fetchVideoPage.
        adLoader.setFullScreenContentCallback(new AdDismissedCallback(this));
    }
}
