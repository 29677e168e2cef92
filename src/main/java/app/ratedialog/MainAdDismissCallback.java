/*
 * When the AdMob interstitial attached by MainAdLoadCallback is closed, MainActivity opens its
 * pending activity, so navigation resumes only after the ad ends.
 */
package app.ratedialog;

public final class MainAdDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MainAdLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.loadCallback.activity.openPendingActivity();
    }

    public MainAdDismissCallback(MainAdLoadCallback mainAdLoadCallback) {
        super();
        this.loadCallback = mainAdLoadCallback;
    }
}
