/*
 * Handles Audience Network interstitial events for a WhatsAppStatusFragment by writing
 * innerClickCount on the VideoDownloaderApp application object and closing the fragment's progress
 * dialog. Each handler that calls requireActivity throws if the fragment is detached when the
 * event arrives.
 */
package app.ads.interstitial

import android.util.Log
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

class InterstitialListener(val fragment: WhatsAppStatusFragment) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad) {

    }

    override fun onAdLoaded(ad: Ad) {
        Log.e("Debug", "Loaded");
        (fragment.requireActivity().application as VideoDownloaderApp).innerClickCount=1

    }

    /**
     * Load and error both set innerClickCount to 1, so either outcome ends the attempt.
     */
    override fun onError(ad: Ad?, adError: AdError) {
        Log.i("AD", "ERROR")
        (fragment.requireActivity().application as VideoDownloaderApp).innerClickCount=1

    }

    override fun onAdClicked(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {

    }

    override fun onInterstitialDismissed(ad: Ad) {
        // The safe call does nothing if the fragment has no progress dialog when the ad is
        // dismissed.
        fragment.progressDialog?.dismiss()
    }

}
