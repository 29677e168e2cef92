/*
 * Handles a Facebook native ad for DownloadFragment. Once the ad reports loaded, it hides the
 * placeholder text and draws the ad into nativeAdContainer through
 * AdUtils.inflateFacebookNativeAd. Other events only log or do nothing, so a failed load leaves
 * the placeholder visible. The listener checks the NativeAd it was built with, not the Ad passed
 * to the callback.
 */
package app.download.fragment;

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
    public final NativeAd nativeAd;
    public final DownloadFragment owner;

    public NativeAdLoadListener(DownloadFragment downloadFragment, NativeAd nativeAd2) {
        this.owner = downloadFragment;
        this.nativeAd = nativeAd2;
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
        Log.d("DEBUG", "Native ad clicked!");
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // Nothing on screen changes unless the held ad reports loaded.
        if (this.nativeAd.isAdLoaded()) {
            TextView textView = DownloadFragment.getBinding(this.owner).tvSpaceForAds;
            // Gone, not just invisible, so the placeholder stops taking space.
            textView.setVisibility(View.GONE);
            DownloadFragment downloadFragment = this.owner;
            // Uses the attached activity when it is set, otherwise requireContext, which throws if
            // the fragment is detached.
            Context context = downloadFragment.activity;
            if (context == null) {
                context = downloadFragment.requireContext();
            }
            NativeAd nativeAd2 = this.nativeAd;
            NativeAdLayout nativeAdLayout = DownloadFragment.getBinding(this.owner).nativeAdContainer;
            // The placeholder is already gone at this point, so the container takes its place in
            // the layout.
            AdUtils.inflateFacebookNativeAd(context, nativeAd2, nativeAdLayout);
        }
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onMediaDownloaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        // Failure is only logged, and the placeholder text stays on screen.
        Log.e("DEBUG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
        Log.d("DEBUG", "Native ad impression logged!");
    }
}
