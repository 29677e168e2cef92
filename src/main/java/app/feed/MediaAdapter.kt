package app.feed

import com.daldelin.socialvideo.download.utils.AdUtils
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.whatsapp.ui.model.VideoItem
import unnamed.AdPlaceholderListener
import c0.g.b.a.a.o
import c0.g.b.a.e.a.cn2
import c0.g.b.a.e.a.fm2
import c0.g.b.a.e.a.fp2
import c0.g.b.a.e.a.gp2
import c0.g.b.a.e.a.q2
import c0.g.b.a.e.a.qn2
import c0.g.b.a.e.a.rm2
import c0.g.b.a.e.a.t4
import c0.g.b.a.e.a.xm2
import c0.g.b.a.e.a.yl2
import c0.g.b.a.e.a.z9
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.api.models.Admob
import com.daldelin.socialvideo.download.api.models.AppData
import com.daldelin.socialvideo.download.api.models.Facebook
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase

/**
 * A null entry in items marks an ad slot. A non-null entry is a video shown in a BannerViewHolder.
 */
class MediaAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    @JvmField var videoList = ArrayList<VideoItem?>()

    @JvmField var alternate: Boolean = true

    override fun getItemCount(): Int {
        return this.videoList.size
    }

    /**
     * Returns 0 for an ad slot and 1 for a video. onCreateViewHolder maps 1 to BannerViewHolder
     * and anything else to AdViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (videoList[position] == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = videoList[position]

        if (null != item) {
            if (holder is BannerViewHolder) {
                // The holder's own view context is used here, not the adapter's context field.
                val context = holder.binding.root.context
                val videoThumb = holder.binding.ivVideo
                AdUtils.loadLocalThumbnail(videoThumb, context, item.path)
                holder.binding.llShare.background =
                    ContextCompat.getDrawable(context, R.color.color_orange_100)

                holder.binding.llShare.setOnClickListener(OpenLinkListener(context, item))
            }
        } else {
            if (holder is AdViewHolder) {
                // The cast throws ClassCastException unless the list was inflated from an Activity
                // context. Each bind of an ad slot starts a new ad load.
                val activity = holder.binding.flAdplaceholder.context as Activity
                val appData: AppData? = AdUtils.getAppData(activity.application)
                if (alternate) {
                    // Ad unit ids come from the placement in app data. If that data is missing
                    // they are passed on as null.
                    val admob: Admob? = appData?.PLACEMENT?.admob
                    // Build the native ad loader, then request an ad for the test device
                    o.f(activity, "context cannot be null")
                    val clientApi: rm2 = cn2.j.b
                    val loaderBuilder =
                        xm2(clientApi, activity, admob?.native, z9()).b(activity, false) as qn2
                    val nativeAdListener = AdPlaceholderListener(0, holder, activity)
                    // Each registration failure is only logged, so later steps still run after a
                    // RemoteException.
                    try {
                        loaderBuilder.v3(t4(nativeAdListener))
                    } catch (ex: RemoteException) {
                        c0.g.b.a.b.l.d.a1("Failed to add google native ad listener", ex)
                    }
                    val nativeAdOptions = c0.g.b.a.a.x.d().a()
                    try {
                        loaderBuilder.m2(q2(nativeAdOptions))
                    } catch (ex: RemoteException) {
                        c0.g.b.a.b.l.d.a1("Failed to specify native ad options", ex)
                    }
                    val adListener = AdSpaceHider(holder)
                    try {
                        loaderBuilder.k0(yl2(adListener))
                    } catch (ex: RemoteException) {
                        c0.g.b.a.b.l.d.a1("Failed to set AdListener.", ex)
                    }
                    var adLoader: c0.g.b.a.a.e? = null
                    try {
                        adLoader = c0.g.b.a.a.e(activity, loaderBuilder.R2())
                    } catch (ex: RemoteException) {
                        c0.g.b.a.b.l.d.W0("Failed to build AdLoader.", ex)
                    }
                    val addMobAdRequest = fp2()
                    addMobAdRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    val adRequest = gp2(addMobAdRequest)
                    try {
                        adLoader?.b?.F0(fm2.a(adLoader.a, adRequest))
                    } catch (ex: RemoteException) {
                        c0.g.b.a.b.l.d.W0("Failed to load ad.", ex)
                    }
                } else {
                    val facebook: Facebook? = appData?.PLACEMENT?.facebook
                    // The same holder is filled by NativeAdCallback once the Facebook ad loads.
                    val nativeAd = NativeAd(activity, facebook?.native)
                    val callback = NativeAdCallback(holder, nativeAd, activity)
                    val adLoad = nativeAd.buildLoadAdConfig()
                    val loadAdConfig: NativeAdBase.NativeLoadAdConfig? = adLoad?.withAdListener(callback)?.build()
                    nativeAd.loadAd(loadAdConfig)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is captured here. Because it is lateinit, reading it before the first
        // onCreateViewHolder throws.
        context = parent.context
        return if (viewType == 1) BannerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_whatsapp_downloaded, parent, false
            )
        ) else AdViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_ad_view, parent, false
            )
        )
    }

}
