/*
 * Fills the fragment's native ad slot once a Facebook native ad loads. It hides the placeholder
 * text and hands the ad and the layout container to AdUtils.inflateFacebookNativeAd. Clicks,
 * impressions and failures are only logged.
 */
package app.facebook.download.fragment;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final FacebookDownloadFragment fragment;
    /**
     * The ad this listener was created for. onAdLoaded reads this field, not its Ad argument.
     */
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(FacebookDownloadFragment fragment, NativeAd nativeAd) {
        this.fragment = fragment;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("DEBUG", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        NativeAd nativeAd = this.nativeAd;
        NativeAdLayout nativeAdLayout;
        // Nothing in the layout changes unless this stored ad reports that it is loaded.
        if (nativeAd.isAdLoaded()) {
            TextView textView = FacebookDownloadFragment.getBinding(this.fragment).tvSpaceForAds;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
            // GONE also frees the placeholder's layout space for the ad.
            textView.setVisibility(View.GONE);
            // Falls back to requireContext when onAttach has not set activity; requireContext
            // throws if the fragment is detached.
            Context context = this.fragment.activity;
            if (context == null) {
                context = this.fragment.requireContext();
            }
            Intrinsics.checkNotNullExpressionValue(context, "(mContext ?: requireContext())");
            NativeAd nativeAd2 = this.nativeAd;
            nativeAdLayout = FacebookDownloadFragment.getBinding(this.fragment).nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(nativeAdLayout, "binding.nativeAdContainer");
            // AdUtils renders the ad into binding.nativeAdContainer using the context resolved
            // above.
            AdUtils.inflateFacebookNativeAd(context, nativeAd2, nativeAdLayout);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("DEBUG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("DEBUG", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
