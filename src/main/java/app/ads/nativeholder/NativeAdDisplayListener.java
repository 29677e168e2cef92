/*
 * Renders a Facebook Audience Network native ad into one list row once it loads. The row's holder,
 * the ad and the activity are fixed when the listener is built, so each listener serves a single
 * ad and a single row. When the ad reports loaded, the row's placeholder text is removed and
 * AdUtils.inflateFacebookNativeAd fills the row's native ad container. Clicks, errors and
 * impressions are only logged, and the media-downloaded callback does nothing.
 */
package app.ads.nativeholder;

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

public final class NativeAdDisplayListener implements NativeAdListener {
    public final NativeAdViewHolder adViewHolder;
    public final NativeAd nativeAd;
    public final Activity activity;

    public NativeAdDisplayListener(NativeAdViewHolder adViewHolder, NativeAd nativeAd, Activity activity) {
        this.adViewHolder = adViewHolder;
        this.nativeAd = nativeAd;
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("DEBUG", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.nativeAd;
        // The callback's ad argument is ignored; the stored nativeAd's isAdLoaded is checked, so
        // nothing is inflated unless that ad holds content.
        if (nativeAd.isAdLoaded()) {
            TextView textView = this.adViewHolder.binding.tvSpaceForAds;
            // GONE, so the placeholder stops taking space once the ad is shown.
            textView.setVisibility(View.GONE);
            Activity activity = this.activity;
            NativeAd nativeAd2 = this.nativeAd;
            NativeAdLayout nativeAdLayout = this.adViewHolder.binding.nativeAdContainer;
            AdUtils.inflateFacebookNativeAd(activity, nativeAd2, nativeAdLayout);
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
