package app.download.twitter;

/**
 * Stores the interstitial on the fragment on success and clears it on failure. AdCountdownTimer fetches
 * directly when admobInterstitial is null.
 */
public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final TwitterDownloadFragment fragment;

    public InterstitialLoadCallback(TwitterDownloadFragment twitterDownloadFragment, com.google.android.gms.ads.AdRequest request) {
        this.fragment = twitterDownloadFragment;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        this.fragment.admobInterstitial = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) loadedAd;
        this.fragment.admobInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialCloseCallback(this));
    }
}
