/*
 * Counts down before a download starts: each tick moves the fragment's circular progress
 * indicator, and at the end the loading dialog is dismissed and either an interstitial from the
 * chosen network is shown or InstaDownloadFragment.fetchInstagramJson runs at once. The network
 * comes from the flag read by AdUtils.isAdmobSelected; when alternate ads are enabled the flag is
 * flipped on each finish, so consecutive countdowns take turns between the two networks. A shown
 * ad does not fetch here; its dismiss callback calls fetchInstagramJson.
 */
package app.insta.download.ui;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.InterstitialAd;

public final class AdCountdownTimer extends CountDownTimer {
  public final InstaDownloadFragment fragment;

  public AdCountdownTimer(InstaDownloadFragment fragment, long millisInFuture, long countDownInterval) {
  super(millisInFuture, countDownInterval);
  this.fragment = fragment;
}

  @Override
  public void onFinish() {
    // loadingDialog can be null, and then nothing is dismissed.
    Dialog dialog = fragment.loadingDialog;
    if (dialog != null) {
      // Dismiss the loading dialog.
      dialog.dismiss();
    }

    // Handle displaying advertisements.
    Activity activity = fragment.requireActivity();
    Application application = activity.getApplication();
    if (AdUtils.isAlternateAdsEnabled(application)) {
      Activity activity2 = fragment.requireActivity();
      Application application2 = activity2.getApplication();
      if (AdUtils.isAdmobSelected(application2) == true) {
        Activity activity3 = fragment.requireActivity();
        android.app.Application application3 = activity3.getApplication();
        AdUtils.setAdmobSelected(application3, false);
        // Only the branch where AdUtils.isAlternateAdsEnabled holds passes a value to
        // AdUtils.setAdmobSelected, the opposite of the AdUtils.isAdmobSelected result.
        if (fragment.admobInterstitial != null) {
          // A shown AdMob ad defers the fetch to its dismiss callback; without a loaded ad the
          // fetch runs now, so the download still proceeds.
          com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = fragment.admobInterstitial;
          if (admobInterstitial != null) {
            admobInterstitial.show(fragment.requireActivity());
          }
        } else {
          fragment.fetchInstagramJson();
        }
      } else {
        // For Facebook Ad.
        Activity activity6 = fragment.requireActivity();
        android.app.Application application6 = activity6.getApplication();
        AdUtils.setAdmobSelected(application6, true);
        // A Facebook ad that exists but has not finished loading counts as unavailable and falls
        // back to fetching directly.
        if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded()) {
          final InterstitialAd interstitialAd = fragment.interstitialAd;
          if (interstitialAd != null) {
            interstitialAd.show();
          }
        } else {
          fragment.fetchInstagramJson();
        }
      }
    } else {
      // Without alternation the stored choice is only read, so every countdown uses the same
      // network.
      Activity activity7 = fragment.requireActivity();
      Application application7 = activity7.getApplication();
      if (AdUtils.isAdmobSelected(application7) == true) {
        if (fragment.admobInterstitial != null) {
          if (fragment.admobInterstitial != null) {
            fragment.admobInterstitial
                .show(fragment.requireActivity());
          }
        } else {
          fragment.fetchInstagramJson();
        }
      } else {
        if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded()) {
          final InterstitialAd interstitialAd = fragment.interstitialAd;
          if (interstitialAd != null) {
            interstitialAd.show();
          }
        } else {
          fragment.fetchInstagramJson();
        }
      }
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division runs before the double conversion: 2000 ms left gives 2000/10/2 = 100, the
    // full mark of the 100.0 maximum, 1000 ms gives 50, and 1995 ms gives 199/2 = 99.
    double progress = (millisUntilFinished / (long) 10) / (long) 2;
    CircularProgressIndicator circularProgressIndicator = fragment.progressIndicator;
    if (circularProgressIndicator != null) {
      circularProgressIndicator.setProgress(
          progress,
          100.0
      );
    }
  }
}
