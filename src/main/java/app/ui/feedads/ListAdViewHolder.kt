package app.ui.feedads

import com.daldelin.socialvideo.download.utils.AdUtils
import android.app.Activity
import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractAdBinding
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
 * Holds one native ad slot in a list. loadAd fills it from the AdMob native placement, or from the
 * Facebook native placement when isAdmob is false.
 */
class ListAdViewHolder(@JvmField val binding: AbstractAdBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun loadAd(isAdmob: Boolean) {
        if (isAdmob) {
            val context = binding.root.context
            // The binding's root must sit in an Activity or this cast throws. The unit id is null
            // when any link of the PLACEMENT chain is missing.
            val adUnitId = AdUtils.getAppData((context as Activity).application)?.PLACEMENT?.admob?.native
            c0.g.b.a.a.o.f(context, "context cannot be null")
            val loaderService = xm2(cn2.j.b, context, adUnitId, z9()).b(context, false) as qn2
            val adPlaceholderListener = AdPlaceholderListener(6, this, context)
            // Each registration has its own try, so a RemoteException is only logged and the later
            // steps still run.
            try {
                loaderService.v3(t4(adPlaceholderListener))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to add google native ad listener", e)
            }
            val nativeAdOptions = c0.g.b.a.a.x.d().a()
            try {
                loaderService.m2(q2(nativeAdOptions))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to specify native ad options", e)
            }
            // Listeners and options are attached before the loader is built, so they are in place
            // when the load starts.
            val adListener = AdHiddenListener(this)
            try {
                loaderService.k0(yl2(adListener))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to set AdListener.", e)
            }
            var adLoader: c0.g.b.a.a.e? = null
            try {
                adLoader = c0.g.b.a.a.e(context, loaderService.R2())
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.W0("Failed to build AdLoader.", e)
            }
            // request registered with a test device id
            val requestBuilder = fp2()
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val request = gp2(requestBuilder)
            try {
                adLoader?.b?.F0(fm2.a(adLoader.a, request))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.W0("Failed to load ad.", e)
            }
        } else {
            // The same Activity requirement applies here. The placement id may be null and is
            // passed on as is.
            val context = binding.root.context as Activity
            val nativeAd =
                NativeAd(
                    context,
                    AdUtils.getAppData(context.application)?.PLACEMENT?.facebook?.native,
                )
            val nativeAdListener = AdViewNativeAdListener(
                this,
                nativeAd,
                context
            )
            // The listener travels on the load config, so this request's results reach it only
            // through this call.
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
            )
        }

    }
}
