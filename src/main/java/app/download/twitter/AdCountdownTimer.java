/*
 * Counts down while filling the circular progress indicator on TwitterDownloadFragment. When it
 * finishes, it dismisses the fragment's adDialog and then either shows an interstitial or calls
 * fetchVideoInfo straight away. All shared state lives on the fragment: adDialog,
 * progressIndicator, admobInterstitial and interstitialAd. When an ad is shown, the fetch is left
 * to the ad's close callback; for AdMob that is InterstitialCloseCallback, which calls
 * fetchVideoInfo on dismissal.
 */
package app.download.twitter;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.InterstitialAd;

public final class AdCountdownTimer extends CountDownTimer {
    public final TwitterDownloadFragment fragment;

    public AdCountdownTimer(TwitterDownloadFragment twitterDownloadFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = twitterDownloadFragment;
    }

    /**
     * Runs on the timer's last call. requireActivity throws if the fragment is no longer attached,
     * so the timer has to be cancelled before the fragment detaches.
     */
    @Override
    public void onFinish() {
        Dialog dialog = this.fragment.adDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Activity activity = this.fragment.requireActivity();
        Application application = activity.getApplication();
        // AdUtils.isAdmobSelected chooses the ad kind: when it holds, admobInterstitial is used, otherwise
        // interstitialAd. Under AdUtils.isAlternateAdsEnabled, AdUtils.setAdmobSelected also gets
        // the opposite of AdUtils.isAdmobSelected, as in CompletedFragment.
        if (!AdUtils.isAlternateAdsEnabled(application)) {
            Activity activity2 = this.fragment.requireActivity();
            Application application2 = activity2.getApplication();
            if (AdUtils.isAdmobSelected(application2)) {
                TwitterDownloadFragment twitterDownloadFragment = this.fragment;
                com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = twitterDownloadFragment.admobInterstitial;
                if (admobInterstitial != null) {
                    if (admobInterstitial != null) {
                        admobInterstitial.show(twitterDownloadFragment.requireActivity());
                    }
                } else {
                    // With no interstitial stored, the lookup proceeds at once instead of waiting for an
                    // ad.
                    twitterDownloadFragment.fetchVideoInfo();
                }
            } else if (this.fragment.interstitialAd == null || !this.fragment.interstitialAd.isAdLoaded()) {
                this.fragment.fetchVideoInfo();
            } else {
                InterstitialAd interstitialAd2 = this.fragment.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show();
                }
            }
        } else {
            Activity activity3 = this.fragment.requireActivity();
            Application application3 = activity3.getApplication();
            if (AdUtils.isAdmobSelected(application3)) {
                Activity activity4 = this.fragment.requireActivity();
                Application application4 = activity4.getApplication();
                // The flag is flipped before the ad is shown, so the next finish uses the other
                // network. For example, if AdMob is selected now, false is stored and the next run
                // takes the Facebook branch.
                AdUtils.setAdmobSelected(application4, false);
                TwitterDownloadFragment twitterDownloadFragment2 = this.fragment;
                com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial2 = twitterDownloadFragment2.admobInterstitial;
                if (admobInterstitial2 != null) {
                    if (admobInterstitial2 != null) {
                        admobInterstitial2.show(twitterDownloadFragment2.requireActivity());
                    }
                } else {
                    twitterDownloadFragment2.fetchVideoInfo();
                }
            } else {
                Activity activity5 = this.fragment.requireActivity();
                Application application5 = activity5.getApplication();
                AdUtils.setAdmobSelected(application5, true);
                if (this.fragment.interstitialAd == null || !this.fragment.interstitialAd.isAdLoaded()) {
                    this.fragment.fetchVideoInfo();
                } else {
                    InterstitialAd interstitialAd4 = this.fragment.interstitialAd;
                    if (interstitialAd4 != null) {
                        interstitialAd4.show();
                    }
                }
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division runs before the widening to double, so progress moves in steps of 20
        // ms. For example, 1500 ms left gives 1500/10 = 150, and 150/2 = 75 out of a maximum of
        // 100. The indicator is therefore full at 2000 ms left.
        double progress = (double) ((millisUntilFinished / 10) / 2);
        CircularProgressIndicator indicator = this.fragment.progressIndicator;
        if (indicator != null) {
            indicator.setProgress(progress, 100.0d);
        }
    }
}
