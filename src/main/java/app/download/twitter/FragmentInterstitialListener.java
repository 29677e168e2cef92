/*
 * Listens to a Facebook interstitial for TwitterDownloadFragment. Loading and errors are only
 * logged, and dismissal calls fetchVideoInfo, so the video lookup continues after the user closes
 * the ad.
 */
package app.download.twitter;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FragmentInterstitialListener implements InterstitialAdListener {
    public final TwitterDownloadFragment fragment;

    public FragmentInterstitialListener(TwitterDownloadFragment twitterDownloadFragment) {
        this.fragment = twitterDownloadFragment;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("Debug", "Loaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error does not call fetchVideoInfo. AdCountdownTimer checks isAdLoaded and fetches
        // directly when the ad is not ready.
        Log.i("AD", "ERROR");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.fragment.fetchVideoInfo();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
