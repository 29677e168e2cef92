/*
 * Listens to the owning DownloadFragment's Facebook interstitial. When the ad is closed it
 * continues to fetchVideoPage, while load and error events are only logged and the other events do
 * nothing.
 */
package app.download.fragment;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final DownloadFragment owner;

    public InterstitialAdCallback(DownloadFragment downloadFragment) {
        this.owner = downloadFragment;
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    /**
     * Loading only logs; AdCountdownTimer checks isAdLoaded itself before showing the ad.
     */
    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        Log.e("Debug", "Loaded");
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        this.owner.fetchVideoPage();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * A load error is only logged, and the timer then finds isAdLoaded false and calls
     * fetchVideoPage without showing an ad.
     */
    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        Log.i("AD", "ERROR");
    }
}
