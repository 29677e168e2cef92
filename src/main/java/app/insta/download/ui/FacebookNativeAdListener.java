/*
 * When the native ad loads, the fragment's tvSpaceForAds placeholder is set to GONE and
 * AdUtils.inflateFacebookNativeAd fills nativeAdContainer with it; clicks, impressions and load
 * errors are only logged, and media downloads are ignored.
 */
package app.insta.download.ui;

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

/**
 * Callbacks for the Facebook native ad shown in {@link InstaDownloadFragment}.
 */
public final class FacebookNativeAdListener implements NativeAdListener {
  public final InstaDownloadFragment fragment;

  public final NativeAd nativeAd;

  public FacebookNativeAdListener(InstaDownloadFragment fragment, NativeAd nativeAd) {
    this.fragment = fragment;
    this.nativeAd = nativeAd;
  }

  @Override
  public void onAdClicked(Ad ad) {
    Log.d(
        "DEBUG",
        "Native ad clicked!"
    );
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Checks the NativeAd held since construction rather than the callback's ad argument; if it
    // reports not loaded, the placeholder stays visible.
    if (nativeAd.isAdLoaded()) {
      TextView tvSpaceForAds = InstaDownloadFragment.getBinding(fragment).tvSpaceForAds;
      tvSpaceForAds.setVisibility(View.GONE);
      InstaDownloadFragment instaDownloadFragment = fragment;
      // The fragment's stored activity is preferred as Context; requireContext throws
      // IllegalStateException when the fragment is not attached.
      Context context = instaDownloadFragment.activity;
      if (context == null) {
        context = instaDownloadFragment.requireContext();
      }
      NativeAd ad2 = nativeAd;
      NativeAdLayout nativeAdContainer = InstaDownloadFragment.getBinding(fragment).nativeAdContainer;
      AdUtils.inflateFacebookNativeAd(context,
          ad2,
          nativeAdContainer
      );
    }
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // A failed load only logs, so nothing here changes the placeholder or the container.
    Log.e(
        "DEBUG",
        "Native ad failed to load: " + adError.getErrorMessage()
    );
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    Log.d(
        "DEBUG",
        "Native ad impression logged!"
    );
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
  }
}
