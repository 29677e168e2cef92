package app.download.adapter

import com.daldelin.socialvideo.download.utils.AdUtils
import android.app.Activity
import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractAdBinding
import c0.g.b.a.a.o
import c0.g.b.a.e.a.cn2
import c0.g.b.a.e.a.fm2
import c0.g.b.a.e.a.fp2
import c0.g.b.a.e.a.gp2
import c0.g.b.a.e.a.q2
import c0.g.b.a.e.a.qn2
import c0.g.b.a.e.a.t4
import c0.g.b.a.e.a.xm2
import c0.g.b.a.e.a.yl2
import c0.g.b.a.e.a.z9
import com.facebook.ads.NativeAd
import unnamed.AdPlaceholderListener

/**
 * View holder whose ad slot is filled from AdMob or Facebook, picked on each call by isAdmob.
 */
class NativeAdHolder(@JvmField val binding: AbstractAdBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The view's context must be an Activity in both branches; any other context makes the cast
     * throw ClassCastException.
     */
    fun loadNativeAd(isAdmob: Boolean) {
        val context = binding.root.context
        if (isAdmob) {
            val placement = AdUtils.getAppData((context as Activity).application)?.PLACEMENT
            // Null when the placement or its admob entry is missing, and passed on as null.
            val adUnit = placement?.admob?.native
            // Set up the AdMob native ad loader for this ad unit
            o.f(context, "context cannot be null")
            val loaderRemote = xm2(cn2.j.b, context, adUnit, z9()).b(context, false) as qn2
            val loadedListener = AdPlaceholderListener(2, this, context)
            // Each remote call has its own try, so a RemoteException is only logged and the rest
            // of the setup still runs.
            try {
                loaderRemote.v3(t4(loadedListener))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to add google native ad listener", e)
            }
            val adOptions = c0.g.b.a.a.x.d().a()
            try {
                loaderRemote.m2(q2(adOptions))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to specify native ad options", e)
            }
            val adListener = AdSpaceCollapser(this)
            try {
                loaderRemote.k0(yl2(adListener))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to set AdListener.", e)
            }
            // Declared outside the try so the request step can reach it; it stays null if building
            // fails.
            var adLoader: c0.g.b.a.a.e? = null
            try {
                adLoader = c0.g.b.a.a.e(context, loaderRemote.R2())
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.W0("Failed to build AdLoader.", e)
            }
            // Request the ad, registering a test device
            val requestBuilder = fp2()
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val request = gp2(requestBuilder)
            try {
                adLoader?.b?.F0(fm2.a(adLoader.a, request))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.W0("Failed to load ad.", e)
            }
        } else {
            (context as Activity).let { activity ->
                val placement = AdUtils.getAppData(activity.application)?.PLACEMENT
                val adUnit = placement?.facebook?.native
                val nativeAd = NativeAd(activity, adUnit)
                // The listener gets the same NativeAd it reports on and is attached before loadAd
                // is called.
                val adListener = NativeAdLoadListener(this, nativeAd, activity)
                val loadAdConfig =
                    nativeAd.buildLoadAdConfig()?.withAdListener(adListener)?.build()
                nativeAd.loadAd(loadAdConfig)
            }
        }
    }
}
