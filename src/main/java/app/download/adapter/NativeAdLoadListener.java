/*
 * Reacts to Facebook native ad events for one ad row: on load it hides the placeholder text and
 * renders the ad into the row's container, and the other events are only logged under the tag
 * DEBUG.
 */
package app.download.adapter;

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

public final class NativeAdLoadListener implements NativeAdListener {
   public final Activity activity;
   public final NativeAd nativeAd;
   public final NativeAdHolder holder;

   public NativeAdLoadListener(NativeAdHolder holder, NativeAd nativeAd, Activity activity) {
      super();
      this.holder = holder;
      this.nativeAd = nativeAd;
      this.activity = activity;
   }

   @Override
   public void onAdClicked(Ad ad) {
      Log.d("DEBUG", "Native ad clicked!");
   }

   @Override
   public void onAdLoaded(Ad ad) {
      // Checks the stored ad rather than the callback argument; if it is not loaded, the
      // placeholder stays visible and nothing is inflated.
      if (this.nativeAd.isAdLoaded()) {
         TextView spaceForAds = this.holder.binding.tvSpaceForAds;
         spaceForAds.setVisibility(View.GONE);
         Activity hostActivity = this.activity;
         NativeAd loadedAd = this.nativeAd;
         NativeAdLayout container = this.holder.binding.nativeAdContainer;
         AdUtils.inflateFacebookNativeAd(hostActivity, loadedAd, container);
      }

   }

   @Override
   public void onError(Ad ad, AdError adError) {
      // A failed load is only logged; the placeholder text stays in place and no other ad is
      // tried.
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
