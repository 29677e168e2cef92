package app.download.twitter;

/**
 * Stores the loader on the fragment on success and clears it on failure. AdCountdownTimer fetches
 * directly when adLoader is null.
 */
public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final TwitterDownloadFragment fragment;

    public InterstitialLoadCallback(TwitterDownloadFragment twitterDownloadFragment, com.google.android.gms.ads.AdRequest request) {
        this.fragment = twitterDownloadFragment;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        this.fragment.adLoader = null;
    }

    @Override
    public void onAdLoaded(Object obj) {
        com.google.android.gms.ads.interstitial.InterstitialAd adLoader = (com.google.android.gms.ads.interstitial.InterstitialAd) obj;
        this.fragment.adLoader = adLoader;
        adLoader.setFullScreenContentCallback(new InterstitialCloseCallback(this));
    }
}
