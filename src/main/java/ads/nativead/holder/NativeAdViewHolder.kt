package ads.nativead.holder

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
import com.daldelin.socialvideo.download.utils.AdUtils
import java.util.Objects
import unnamed.AdPlaceholderListener

class NativeAdViewHolder(@JvmField val binding: AbstractAdBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Picks the ad network per call: true goes through the Google loader, false through the
     * Facebook NativeAd, and each reads its own native placement ID from the app settings.
     */
    fun loadNativeAd(isAdmob: Boolean) {
        val context = binding.root.context
        if (isAdmob) {
            // The view's context must be an Activity, or this throws ClassCastException; the
            // Facebook branch casts the same way.
            val app = (context as Activity).application
            val settings = AdUtils.getAppData(app)
            // This is null if the settings or any placement level is missing, and it is passed on
            // unchecked.
            val nativeId = settings?.PLACEMENT?.admob?.native
            // Builds the Google native ad loader
            o.f(context, "context cannot be null")
            val adManager = cn2.j.b
            val adapterCreator = z9()
            Objects.requireNonNull(adManager)
            val loader = xm2(adManager, context, nativeId, adapterCreator).b(context, false) as qn2
            val nativeListener = AdPlaceholderListener(4, this, context)
            // Each registration is caught on its own, so a RemoteException in one step still lets
            // the later steps run.
            try {
                loader.v3(t4(nativeListener))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to add google native ad listener", e)
            }
            val adOptions = c0.g.b.a.a.x.d().a()
            try {
                loader.m2(q2(adOptions))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to specify native ad options", e)
            }
            val adListener = AdSpaceListener(this)
            try {
                loader.k0(yl2(adListener))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.a1("Failed to set AdListener.", e)
            }
            var adLoader: c0.g.b.a.a.e? = null
            try {
                // adLoader stays null if building throws.
                adLoader = c0.g.b.a.a.e(context, loader.R2())
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.W0("Failed to build AdLoader.", e)
            }
            // Ad request with a registered test device
            val requestBuilder = fp2()
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID")
            val request = gp2(requestBuilder)
            try {
                adLoader?.b?.F0(fm2.a(adLoader.a, request))
            } catch (e: RemoteException) {
                c0.g.b.a.b.l.d.W0("Failed to load ad.", e)
            }
        } else {
            context as Activity
            val app = context.application
            val settings = AdUtils.getAppData(app)
            val nativeId = settings?.PLACEMENT?.facebook?.native
            val ad = NativeAd(context, nativeId)
            val adListener = FacebookNativeAdListener(this, ad, context)
            ad.loadAd(ad.buildLoadAdConfig()?.withAdListener(adListener)?.build())
        }
    }
}
