// Stand-in for the Google Mobile Ads 19.x API: FullScreenContentCallback, no-op callbacks
// (dismissed, failed to show, shown).
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
