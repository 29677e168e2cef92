/*
 * Only dismissal drives the flow; load and error events are just logged and the other callbacks do
 * nothing.
 */
package app.insta.download.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Callbacks for the Facebook interstitial ad of [InstaDownloadFragment].
 * Dismissing the ad continues with [InstaDownloadFragment.fetchInstagramJson].
 */
public final class InterstitialListener implements InterstitialAdListener {
  public final InstaDownloadFragment fragment;

  public InterstitialListener(InstaDownloadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    this.fragment.fetchInstagramJson();
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.e("Debug", "Loaded");
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Errors do not call fetchInstagramJson here; AdCountdownTimer fetches directly whenever the
    // ad reports not loaded.
    Log.i("AD", "ERROR");
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }
}
