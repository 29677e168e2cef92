/*
 * Listener for one native ad request tied to one ad row. When the ad reports loaded, it hides the
 * row's placeholder text. It then passes the ad, the activity and the row's container to AdUtils,
 * which builds the ad view. Clicks, impressions and errors are only logged, so after an error the
 * placeholder stays visible.
 */
package app.feed;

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

public final class NativeAdCallback implements NativeAdListener {
    public final AdViewHolder holder;
    public final NativeAd nativeAd;
    public final Activity activity;

    public NativeAdCallback(AdViewHolder holder, NativeAd nativeAd, Activity activity) {
        this.holder = holder;
        this.nativeAd = nativeAd;
        this.activity = activity;
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
        Log.d("DEBUG", "Native ad clicked!");
    }

    @Override // com.facebook.ads.NativeAdListener, com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // The load is checked on the held NativeAd itself rather than on the Ad argument, so
        // nothing is shown unless that instance reports loaded.
        boolean isAdLoaded = this.nativeAd.isAdLoaded();
        if (isAdLoaded) {
            TextView tvSpaceForAds = holder.binding.tvSpaceForAds;
            // The placeholder is removed before the ad goes into
            // nativeAdContainer.
            tvSpaceForAds.setVisibility(View.GONE);
            Activity activity = this.activity;
            NativeAd nativeAd2 = this.nativeAd;
            NativeAdLayout nativeAdContainer = holder.binding.nativeAdContainer;
            AdUtils.inflateFacebookNativeAd(activity, nativeAd2, nativeAdContainer);
        }
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        Log.e("DEBUG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
        Log.d("DEBUG", "Native ad impression logged!");
    }

    /**
     * Required by NativeAdListener; media download events are ignored.
     */
    @Override // com.facebook.ads.NativeAdListener
    public void onMediaDownloaded(Ad ad) {
    }
}
