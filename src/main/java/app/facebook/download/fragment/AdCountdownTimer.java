/*
 * Closes the fragment's loading dialog when the countdown ends, then shows an AdMob or Facebook
 * interstitial, or calls fetchFacebookVideo at once when the chosen ad is not ready. While it
 * runs, each tick redraws the fragment's circular progress indicator. A flag read and written
 * through AdUtils picks the ad network. When alternate ads are enabled, onFinish flips that flag
 * so the next countdown tries the other network. All the state it touches (dialog, both ads,
 * indicator) lives on the FacebookDownloadFragment it is given.
 */
package app.facebook.download.fragment;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdCountdownTimer extends CountDownTimer {
    public final FacebookDownloadFragment fragment;

    public AdCountdownTimer(FacebookDownloadFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // The dialog is closed first, before any ad appears; a null dialog is skipped.
        Dialog dialog = this.fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // requireActivity throws IllegalStateException when the fragment is no longer attached to
        // an activity.
        Activity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        if (AdUtils.isAlternateAdsEnabled(application)) {
            activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Application application2 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, "requireActivity().application");
            if (AdUtils.isAdmobSelected(application2)) {
                activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Application application3 = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "requireActivity().application");
                // The flag flips before the AdMob ad is checked, so the next countdown tries
                // Facebook even when no AdMob ad was available this time.
                AdUtils.setAdmobSelected(application3, false);
                // AdMob counts as ready when admobInterstitial is non-null.
                // InterstitialLoadCallback sets it on load and clears it on failure, and its
                // dismiss callback calls fetchFacebookVideo once the ad closes.
                if (this.fragment.admobInterstitial != null) {
                    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = this.fragment.admobInterstitial;
                    if (admobInterstitial != null) {
                        admobInterstitial.show(this.fragment.requireActivity());
                    }
                } else {
                    this.fragment.fetchFacebookVideo();
                }
            } else {
                activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Application application4 = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application4, "requireActivity().application");
                AdUtils.setAdmobSelected(application4, true);
                InterstitialAd interstitialAd = this.fragment.interstitialAd;
                // Facebook needs both a non-null ad and isAdLoaded. Otherwise the fetch proceeds
                // with no ad. FacebookInterstitialListener.onInterstitialDismissed is what calls
                // fetchFacebookVideo after a Facebook ad closes.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    InterstitialAd interstitialAd2 = this.fragment.interstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show();
                    }
                } else {
                    this.fragment.fetchFacebookVideo();
                }
            }
        } else {
            // With alternation off, the stored flag picks the network and is left unchanged, so
            // every countdown uses the same one.
            activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Application application5 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application5, "requireActivity().application");
            if (AdUtils.isAdmobSelected(application5)) {
                if (this.fragment.admobInterstitial != null) {
                    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial2 = this.fragment.admobInterstitial;
                    if (admobInterstitial2 != null) {
                        admobInterstitial2.show(this.fragment.requireActivity());
                    }
                } else {
                    this.fragment.fetchFacebookVideo();
                }
            } else {
                InterstitialAd interstitialAd3 = this.fragment.interstitialAd;
                if (interstitialAd3 != null && interstitialAd3.isAdLoaded()) {
                    InterstitialAd interstitialAd4 = this.fragment.interstitialAd;
                    if (interstitialAd4 != null) {
                        interstitialAd4.show();
                    }
                } else {
                    this.fragment.fetchFacebookVideo();
                }
            }
        }
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Long division truncates before the value becomes a double, against a maximum of 100. For
        // example, 1500 ms left gives 1500/10 = 150, then /2 = 75; 1999 ms gives 199/2 = 99. A
        // 2000 ms countdown therefore starts at the full 100.
        double total_progress = millisUntilFinished / 10 / 2;
        if (this.fragment.progressIndicator != null) {
            CircularProgressIndicator circularProgressIndicator = this.fragment.progressIndicator;
            if (circularProgressIndicator != null) {
                circularProgressIndicator.setProgress(total_progress, (double) 100);
            }
        }


    }
}
