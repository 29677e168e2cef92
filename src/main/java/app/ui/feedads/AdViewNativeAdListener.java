/*
 * Facebook native ad listener tied to one WhatsappAdViewHolder, one NativeAd and the Activity used
 * for inflation, all final and set at construction. The load callback is the only one that touches
 * views: it hides the placeholder text and hands the ad and the row's NativeAdLayout to
 * AdUtils.inflateFacebookNativeAd.
 */
package app.ui.feedads;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles native ad events for one ad slot of the status grid. Errors, impressions and clicks are
 * only logged, and media downloads are ignored.
 */
public final class AdViewNativeAdListener implements NativeAdListener {
    public final Activity activity;
    public final NativeAd nativeAd;
    public final WhatsappAdViewHolder adHolder;

    public AdViewNativeAdListener(WhatsappAdViewHolder adHolder, NativeAd nativeAd, Activity activity) {
        this.adHolder = adHolder;
        this.nativeAd = nativeAd;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A failed load leaves the placeholder text visible, since no view is touched here.
        Log.e("DEBUG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("DEBUG", "Native ad impression logged!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Guarding on the stored ad's own loaded state keeps inflation from running for an ad that
        // is not ready, whatever ad the callback passes.
        if (nativeAd.isAdLoaded()) {
            TextView textView = adHolder.binding.tvSpaceForAds;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
            // Hidden with GONE so the placeholder no longer reserves space beside the inflated ad.
            textView.setVisibility(View.GONE);
            Activity activity = this.activity;
            NativeAd native_ad = this.nativeAd;
            NativeAdLayout adContainer = adHolder.binding.nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "binding.nativeAdContainer");
            AdUtils.inflateFacebookNativeAd(activity, native_ad, adContainer);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("DEBUG", "Native ad clicked!");
    }
}
