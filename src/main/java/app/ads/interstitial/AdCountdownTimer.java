/*
 * Runs the countdown shown before an interstitial ad. Each tick moves the owner's circular
 * progress indicator. On finish it dismisses the owner's progress dialog and shows at most one
 * interstitial, either AdMob or Facebook. The timer holds no ad state of its own: it reads
 * progressDialog, progressIndicator and both ad fields from the owning WhatsAppStatusFragment, and
 * it writes the stored AdUtils selection flag only while alternation is enabled.
 */
package app.ads.interstitial;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Application;
import android.app.Dialog;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.InterstitialAd;

import java.util.Objects;

public final class AdCountdownTimer extends CountDownTimer {
  /**
   * Fragment whose views and ad fields are read on every tick and at finish.
   */
  public final WhatsAppStatusFragment owner;

  public AdCountdownTimer(WhatsAppStatusFragment owner, final long millisInFuture, final long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.owner = owner;
  }

  @Override
  public void onFinish() {
    Dialog dialog = this.owner.progressDialog;
    if (dialog != null)
      dialog.dismiss(); 
    // requireActivity throws if the fragment is detached by the time the timer ends, so the dialog
    // is dismissed before that call and no ad is chosen in that case.
    Application application = this.owner.requireActivity().getApplication();
    // When AdUtils.isAlternateAdsEnabled holds, AdUtils.isAdmobSelected picks the network and
    // AdUtils.setAdmobSelected receives the opposite value. Otherwise AdUtils.isAdmobSelected alone
    // picks it. True means admobInterstitial, false means the Facebook ad.
    if (AdUtils.isAlternateAdsEnabled(application)) {
      Application application1 = this.owner.requireActivity().getApplication();
      if (AdUtils.isAdmobSelected(application1)) {
        Application application2 = this.owner.requireActivity().getApplication();
        // The flag is flipped before the show attempt, so the next alternated finish goes to
        // Facebook even when no AdMob ad is shown this time.
        AdUtils.setAdmobSelected(application2, false);
        WhatsAppStatusFragment whatsAppStatusFragment1 = this.owner;
        com.google.android.gms.ads.interstitial.InterstitialAd interstitial = whatsAppStatusFragment1.admobInterstitial;
        // A null admobInterstitial means no interstitial is shown.
        if (interstitial != null) {
          if (interstitial != null)
            interstitial.show(whatsAppStatusFragment1.requireActivity()); 
        } else {
          Objects.requireNonNull(whatsAppStatusFragment1);
        } 
      } else {
        Application application2 = this.owner.requireActivity().getApplication();
        // Storing true here sends the next alternated finish to AdMob, whether or not the Facebook
        // ad below is shown.
        AdUtils.setAdmobSelected(application2, true);
        WhatsAppStatusFragment whatsAppStatusFragment = this.owner;
        InterstitialAd interstitialAd = whatsAppStatusFragment.facebookInterstitial;
        // The Facebook ad is shown only when the field is set and isAdLoaded reports true;
        // otherwise the finish ends with no ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
          InterstitialAd interstitialAd1 = this.owner.facebookInterstitial;
          if (interstitialAd1 != null)
            interstitialAd1.show(); 
        } else {
          Objects.requireNonNull(whatsAppStatusFragment);
        } 
      } 
    } else {
      Application application1 = this.owner.requireActivity().getApplication();
      if (AdUtils.isAdmobSelected(application1)) {
        WhatsAppStatusFragment whatsAppStatusFragment1 = this.owner;
        com.google.android.gms.ads.interstitial.InterstitialAd interstitial = whatsAppStatusFragment1.admobInterstitial;
        if (interstitial != null) {
          if (interstitial != null)
            interstitial.show(whatsAppStatusFragment1.requireActivity()); 
        } else {
          Objects.requireNonNull(whatsAppStatusFragment1);
        } 
      } else {
        WhatsAppStatusFragment whatsAppStatusFragment = this.owner;
        InterstitialAd interstitialAd = whatsAppStatusFragment.facebookInterstitial;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
          InterstitialAd interstitialAd1 = this.owner.facebookInterstitial;
          if (interstitialAd1 != null)
            interstitialAd1.show(); 
        } else {
          Objects.requireNonNull(whatsAppStatusFragment);
        } 
      } 
    } 
  }

  @Override
  public void onTick(final long millisUntilFinished) {
    // The divisions run in long arithmetic before widening to double, so fractions are dropped:
    // 1999 ms gives 1999 / 10 = 199, then 199 / 2 = 99, shown as 99.0 against a maximum of 100.0.
    double progress = millisUntilFinished / 10L / 2L;
    CircularProgressIndicator circularProgressIndicator = this.owner.progressIndicator;
    // A null indicator makes the tick do nothing.
    if (circularProgressIndicator != null)
      circularProgressIndicator.setProgress(progress, 100.0D); 
  }
}
