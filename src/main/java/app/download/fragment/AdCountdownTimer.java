/*
 * Counts down while an ad-loading dialog is shown and moves a circular progress indicator with the
 * remaining time. When it finishes, it dismisses the dialog and then either shows an interstitial
 * or calls DownloadFragment.fetchVideoPage straight away. It reads the owner's dialog, progress
 * indicator and two interstitial fields, and any of these may be null. Once an ad is shown, this
 * class does not call fetchVideoPage; the shown dismissal callbacks call it when the ad closes.
 */
package app.download.fragment;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.InterstitialAd;

public final class AdCountdownTimer extends CountDownTimer {
    /**
     * The timer calls requireActivity on this fragment in onFinish, so the fragment must still be
     * attached then, or requireActivity throws.
     */
    public final DownloadFragment owner;

    public AdCountdownTimer(DownloadFragment downloadFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = downloadFragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // The dialog is dismissed first so it does not stay over the ad or the next page.
        Dialog dialog = this.owner.adLoadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Activity requireActivity = this.owner.requireActivity();
        Application application = requireActivity.getApplication();
        // When AdUtils.isAlternateAdsEnabled holds, AdUtils.isAdmobSelected chooses the ad source
        // and AdUtils.setAdmobSelected stores the opposite of its result.
        if (AdUtils.isAlternateAdsEnabled(application)) {
            Activity requireActivity2 = this.owner.requireActivity();
            Application application2 = requireActivity2.getApplication();
            if (AdUtils.isAdmobSelected(application2)) {
                Activity requireActivity3 = this.owner.requireActivity();
                Application application3 = requireActivity3.getApplication();
                AdUtils.setAdmobSelected(application3, false);
                // This field holds an ad only after InterstitialLoadCallback stored one; a failed
                // load sets it to null, and then the flow goes on to fetchVideoPage.
                com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = this.owner.admobInterstitial;
                if (admobInterstitial != null) {
                    if (admobInterstitial != null) {
                        // After show, the next page comes from AdDismissedCallback when the ad
                        // closes, not from here.
                        admobInterstitial.show(this.owner.requireActivity());
                        return;
                    }
                    return;
                }
                this.owner.fetchVideoPage();
                return;
            }
            Activity requireActivity4 = this.owner.requireActivity();
            Application application4 = requireActivity4.getApplication();
            // For example, a stored false leads here: this run uses Facebook and stores true, so
            // the next run uses AdMob and stores false.
            AdUtils.setAdmobSelected(application4, true);
            InterstitialAd interstitialAd = this.owner.interstitialAd;
            // The Facebook ad must exist and report isAdLoaded; otherwise no ad is shown and the
            // page loads at once.
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                this.owner.fetchVideoPage();
                return;
            }
            InterstitialAd interstitialAd2 = this.owner.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show();
                return;
            }
            return;
        }
        // Without AdUtils.isAlternateAdsEnabled, AdUtils.isAdmobSelected alone chooses the source
        // and nothing is stored.
        Activity requireActivity5 = this.owner.requireActivity();
        Application application5 = requireActivity5.getApplication();
        // Same show-or-skip logic as above, but the stored choice is left as it is.
        if (AdUtils.isAdmobSelected(application5)) {
            com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial2 = this.owner.admobInterstitial;
            if (admobInterstitial2 != null) {
                if (admobInterstitial2 != null) {
                    admobInterstitial2.show(this.owner.requireActivity());
                    return;
                }
                return;
            }
            this.owner.fetchVideoPage();
            return;
        }
        InterstitialAd interstitialAd3 = this.owner.interstitialAd;
        if (interstitialAd3 == null || !interstitialAd3.isAdLoaded()) {
            this.owner.fetchVideoPage();
            return;
        }
        InterstitialAd interstitialAd4 = this.owner.interstitialAd;
        if (interstitialAd4 != null) {
            interstitialAd4.show();
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Long division truncates before the widening: 1990 ms gives 199, then 99. The value
        // equals the remaining time in twentieths of a second, so it is 100 at 2000 ms left and 0
        // at the end.
        double progress = millisUntilFinished / 10 / 2;
        CircularProgressIndicator circularProgressIndicator = this.owner.progressIndicator;
        // Ticks are ignored while the indicator is null.
        if (circularProgressIndicator != null) {
            circularProgressIndicator.setProgress(progress, 100.0d);
        }
    }
}
