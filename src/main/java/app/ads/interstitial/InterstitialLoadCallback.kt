/*
 * Receives the Google Mobile Ads interstitial load result for a WhatsAppStatusFragment, storing a
 * loaded ad on the fragment and setting innerClickCount on VideoDownloaderApp.
 */
package app.ads.interstitial

import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.google.android.gms.ads.LoadAdError

class InterstitialLoadCallback(@JvmField val fragment:WhatsAppStatusFragment,adRequest: com.google.android.gms.ads.AdRequest) : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

    /**
     * A failed load clears admobInterstitial so no stale ad is kept.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        fragment.admobInterstitial = null
    }

    override fun onAdLoaded(ad: Any?) {
        // The cast throws ClassCastException if the loaded object is not an InterstitialAd.
        var interstitialAd = ad as com.google.android.gms.ads.interstitial.InterstitialAd
        (fragment.requireActivity().application as VideoDownloaderApp).innerClickCount=1

        fragment.admobInterstitial=(interstitialAd)

        // Full-screen content events go to a DialogDismissCallback that receives this load
        // callback.
        interstitialAd.setFullScreenContentCallback(DialogDismissCallback(this))
    }
}
