/*
 * Receives Audience Network native ad events for one NativeAdHolder. When the stored ad reports
 * loaded, it hides the holder's placeholder and has AdUtils render the ad into the holder's
 * nativeAdContainer using the activity. Each listener is tied to a single NativeAd and holder at
 * construction.
 */
package app.download.list;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import org.jetbrains.annotations.NotNull;

/**
 * Native ad callbacks for one holder. Only onAdLoaded changes the UI; the others log or do
 * nothing.
 */
public final class NativeAdLoadListener implements NativeAdListener {
    public final NativeAdHolder owner;
    public final NativeAd nativeAd;
    /**
     * The activity is handed to AdUtils when the ad's views are inflated and is held for as long
     * as the listener lives.
     */
    public final Activity activity;

    public NativeAdLoadListener(NativeAdHolder owner, NativeAd nativeAd, Activity activity) {
        this.owner = owner;
        this.nativeAd = nativeAd;
        this.activity = activity;
    }

    /**
     * Media download completion needs no handling here.
     */
    @Override
    public void onMediaDownloaded(@NotNull Ad ad) {
    }

    @Override
    public void onError(@NotNull Ad ad, @NotNull AdError adError) {
        // A failed load only logs, so the placeholder text stays visible.
        Log.e("DEBUG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(@NotNull Ad ad) {
        // The stored nativeAd is checked rather than the ad argument. The placeholder is set to
        // GONE before the ad is placed in nativeAdContainer.
        if (this.nativeAd.isAdLoaded()) {
            TextView spaceForAds = this.owner.binding.tvSpaceForAds;
            spaceForAds.setVisibility(View.GONE);
            // The ad reaches the container only after the load check passes, so AdUtils never
            // receives an ad that is not loaded.
            AdUtils.inflateFacebookNativeAd(activity, this.nativeAd, this.owner.binding.nativeAdContainer);
        }

    }

    @Override
    public void onAdClicked(@NotNull Ad ad) {
        Log.d("DEBUG", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(@NotNull Ad ad) {
        Log.d("DEBUG", "Native ad impression logged!");
    }
}
