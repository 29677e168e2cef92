/*
 * Receives native ad events for a NativeAdViewHolder. Only a successful load changes the screen:
 * if the held NativeAd reports itself loaded, the placeholder is hidden and AdUtils renders the ad
 * into nativeAdContainer using the stored activity. Clicks, impressions and load errors are only
 * logged under the DEBUG tag, and the media-downloaded event is ignored apart from its null check.
 */
package ads.nativead.holder;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final NativeAdViewHolder owner;
    /**
     * This instance is the one tested and rendered; the Ad passed to each callback is only
     * null-checked.
     */
    public final NativeAd ad;
    /**
     * Passed to AdUtils when the ad is rendered.
     */
    public final Activity activity;

    public FacebookNativeAdListener(NativeAdViewHolder owner, NativeAd ad, Activity activity) {
        this.owner = owner;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // If the held ad isn't loaded yet, nothing happens and the placeholder stays.
        if (this.ad.isAdLoaded()) {
            TextView textView = this.owner.binding.tvSpaceForAds;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
            // The placeholder is hidden (View.GONE) before AdUtils.inflateFacebookNativeAd is
            // given the ad and nativeAdContainer.
            textView.setVisibility(View.GONE);
            AdUtils.inflateFacebookNativeAd(this.activity, this.ad, owner.binding.nativeAdContainer);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("DEBUG", "Native ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("DEBUG", "Native ad impression logged!");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Nothing hides the placeholder on failure, so it stays visible.
        Log.e("DEBUG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
