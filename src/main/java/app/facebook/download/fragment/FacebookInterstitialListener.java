/*
 * Listens to a Facebook interstitial on behalf of FacebookDownloadFragment. Loads and errors are
 * only logged, and closing the ad resumes the flow by calling fetchFacebookVideo on the fragment.
 */
package app.facebook.download.fragment;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookDownloadFragment fragment;

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    public FacebookInterstitialListener(FacebookDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.e("Debug", "Loaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only adError is null-checked here; ad is not.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.i("AD", "ERROR");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Continues the video fetch once the user closes the ad; this is the counterpart to
        // AdCountdownTimer calling show.
        this.fragment.fetchFacebookVideo();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
