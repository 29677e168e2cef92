package app.ads.interstitial

import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.google.android.gms.ads.LoadAdError

class InterstitialLoadCallback(@JvmField val fragment:WhatsAppStatusFragment,adCallbackHandler: com.google.android.gms.ads.AdRequest) : c0.g.b.a.a.b0.a() {

    /**
     * A failed load clears admobLoader so no stale ad is kept.
     */
    override fun a(loadAdError: LoadAdError) {
        fragment.admobLoader = null
    }

    override fun b(ad: Any?) {
        // Any other type throws ClassCastException here.
        var interstitialAd = ad as c0.g.b.a.a.u.a
        (fragment.requireActivity().application as VideoDownloaderApp).adLoadCount=1

        fragment.admobLoader=(interstitialAd)

        interstitialAd.b(DialogDismissCallback(this))
    }
}
