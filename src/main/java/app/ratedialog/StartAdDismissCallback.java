/*
 * Attached by StartAdLoadCallback to a loaded AdMob interstitial; when the user closes the ad, the
 * start screen opens the main activity.
 */
package app.ratedialog;

public final class StartAdDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final StartAdLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.loadCallback.activity.openMainActivity();
    }

    public StartAdDismissCallback(StartAdLoadCallback startAdLoadCallback) {
        super();
        this.loadCallback = startAdLoadCallback;
    }
}
