/*
 * Runs the countdown on the start screen. Each tick fills a circular progress indicator. When time
 * runs out, the loading dialog is closed and an interstitial from AdMob or Facebook is shown,
 * chosen by a flag kept in AdUtils. If the chosen ad is not ready, the main activity opens at
 * once; once an ad is shown, this class does not navigate further. With alternate ads enabled, the
 * flag is flipped each time so the two networks take turns.
 */
package app.ratedialog;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Application;
import android.app.Dialog;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.daldelin.socialvideo.download.activity.StartActivity;
import com.facebook.ads.InterstitialAd;

public final class StartAdCountdownTimer extends CountDownTimer {
    public final StartActivity activity;

    @Override
    public void onFinish() {
        Dialog dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Application application = this.activity.getApplication();
        if (AdUtils.isAlternateAdsEnabled(application)) {
            // Shows the chosen network's ad and stores the other one for the next time.
            Application application1 = this.activity.getApplication();
            // Example: if the flag is true, AdMob is shown now and false is written, so the next
            // finish picks Facebook and writes true again.
            if (AdUtils.isAdmobSelected(application1)) {
                Application application2 = this.activity.getApplication();
                AdUtils.setAdmobSelected(application2, false);
                com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = this.activity.admobInterstitialAd;
                // A non-null field means a loaded ad, since StartAdLoadCallback sets it to null
                // when loading fails.
                if (admobInterstitial != null) {
                    if (admobInterstitial != null) {
                        // When this ad is closed, the StartAdDismissCallback attached on load
                        // opens the main activity.
                        admobInterstitial.show(this.activity);
                    }
                } else {
                    this.activity.openMainActivity();
                }
            } else {
                Application application2 = this.activity.getApplication();
                AdUtils.setAdmobSelected(application2, true);
                InterstitialAd facebookInterstitial = this.activity.interstitialAd;
                // A Facebook ad counts as ready only when it exists and reports isAdLoaded; an
                // unloaded instance falls back to the main activity.
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    InterstitialAd facebookInterstitial2 = this.activity.interstitialAd;
                    if (facebookInterstitial2 != null) {
                        facebookInterstitial2.show();
                    }
                } else {
                    this.activity.openMainActivity();
                }
            }
        } else {
            // Same choice as above, but AdUtils.setAdmobSelected is not written.
            Application application1 = this.activity.getApplication();
            if (AdUtils.isAdmobSelected(application1)) {
                com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = this.activity.admobInterstitialAd;
                if (admobInterstitial != null) {
                    if (admobInterstitial != null) {
                        admobInterstitial.show(this.activity);
                    }
                } else {
                    this.activity.openMainActivity();
                }
            } else {
                InterstitialAd facebookInterstitial = this.activity.interstitialAd;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    InterstitialAd facebookInterstitial3 = this.activity.interstitialAd;
                    if (facebookInterstitial3 != null) {
                        facebookInterstitial3.show();
                    }
                } else {
                    this.activity.openMainActivity();
                }
            }
        }
    }

    public StartAdCountdownTimer(StartActivity startActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = startActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The long is divided before it becomes a double, so the value is truncated. For example,
        // 2000 ms left gives 2000/10/2 = 100 (full), 1000 ms gives 50, and 1999 ms gives 99 out of
        // 100.
        double progress = millisUntilFinished / 10 / 2;
        CircularProgressIndicator progressIndicator = this.activity.progressIndicator;
        if (progressIndicator != null) {
            progressIndicator.setProgress(progress, 100.0);
        }
    }
}
