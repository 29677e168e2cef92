/*
 * Renders a Facebook native ad into TwitterDownloadFragment's own layout once the ad loads. The
 * placeholder text is removed, and AdUtils.inflateFacebookNativeAd fills nativeAdContainer in the
 * fragment's binding. It works like NativeAdDisplayListener but reads its views from the
 * fragment's binding instead of a list row, so that binding must exist when onAdLoaded fires.
 * Clicks, errors and impressions are only logged.
 */
package app.download.twitter;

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

public final class NativeAdLoadListener implements NativeAdListener {
    public final TwitterDownloadFragment fragment;
    public final NativeAd nativeAd;

    public NativeAdLoadListener(TwitterDownloadFragment twitterDownloadFragment, NativeAd nativeAd2) {
        this.fragment = twitterDownloadFragment;
        this.nativeAd = nativeAd2;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("DEBUG", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The stored ad is checked rather than the callback argument, so content is inflated only
        // when that ad reports loaded.
        if (this.nativeAd.isAdLoaded()) {
            TextView textView = this.fragment.binding.tvSpaceForAds;
            // Gone, not just invisible, which frees the placeholder's space for the ad.
            textView.setVisibility(View.GONE);
            NativeAd nativeAd2 = this.nativeAd;
            TwitterDownloadFragment twitterDownloadFragment = this.fragment;
            // The context comes from the activity field set at attach time. If that field is null,
            // requireContext is used instead, and it throws when the fragment is detached.
            Context context = twitterDownloadFragment.activity;
            if (context == null) {
                context = twitterDownloadFragment.requireContext();
            }
            NativeAdLayout nativeAdLayout = this.fragment.binding.nativeAdContainer;
            AdUtils.inflateFacebookNativeAd(context, nativeAd2, nativeAdLayout);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("DEBUG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("DEBUG", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
