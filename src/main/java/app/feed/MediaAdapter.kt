/*
 * Binds a list of nullable video items to a RecyclerView, creating a video row or an ad row for
 * each entry. Video rows get a local thumbnail and a share listener tied to their item. Ad rows
 * start a new native ad request every time they are bound. That request goes through either the
 * Google Mobile Ads loader or a Facebook Audience Network NativeAd, chosen by useAdmob, with
 * placement IDs read from AdUtils.getAppData. onCreateViewHolder sets the context field, so it
 * must run before anything reads that field.
 */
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
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.AdClientRegistry
import com.google.android.gms.internal.ads.AdRequestParcel
import com.google.android.gms.internal.ads.AdRequestDataBuilder
import com.google.android.gms.internal.ads.AdRequestData
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder
import com.google.android.gms.internal.ads.AdClient
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper
import com.google.android.gms.internal.ads.NativeAdLoaderBuilderCreator
import com.google.android.gms.internal.ads.AdListenerWrapper
import com.google.android.gms.internal.ads.MediationAdapterCreator
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.api.models.Admob
import com.daldelin.socialvideo.download.api.models.AppData
import com.daldelin.socialvideo.download.api.models.Facebook
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase

/**
 * A null entry in items marks an ad slot. A non-null entry is a video shown in a MediaViewHolder.
 */
class MediaAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned from the parent on every onCreateViewHolder call. Reading it before the first
     * view holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Read by position in getItemCount, getItemViewType and onBindViewHolder. The item count
     * therefore includes ad slots as well as videos.
     */
    @JvmField var videoList = ArrayList<VideoItem?>()

    /**
     * Checked each time an ad slot is bound, so a change affects only slots bound afterwards.
     * Slots already showing an ad are not reloaded.
     */
    @JvmField var useAdmob: Boolean = true

    override fun getItemCount(): Int {
        return this.videoList.size
    }

    /**
     * Returns 0 for an ad slot and 1 for a video. onCreateViewHolder maps 1 to MediaViewHolder
     * and anything else to AdViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (videoList[position] == null) 0 else 1
    }

    /**
     * A null item paired with a MediaViewHolder, or a video paired with an AdViewHolder, falls
     * through both type checks and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = videoList[position]

        if (null != item) {
            if (holder is MediaViewHolder) {
                val context = holder.binding.root.context
                val videoThumb = holder.binding.ivVideo
                // The thumbnail comes from the item's local file path, not from a network URL.
                AdUtils.loadLocalThumbnail(videoThumb, context, item.path)
                holder.binding.llShare.background =
                    ContextCompat.getDrawable(context, R.color.color_orange_100)

                // A new listener is built for this item on each bind. It replaces the one left on
                // a recycled holder by the item it showed before.
                holder.binding.llShare.setOnClickListener(OpenFileListener(context, item))
            }
        } else {
            if (holder is AdViewHolder) {
                // The placeholder's context must be an Activity, or this cast throws
                // ClassCastException.
                val activity = holder.binding.flAdplaceholder.context as Activity
                // If appData or its PLACEMENT is null, the safe calls below pass a null placement
                // ID to the ad loader.
                val appData: AppData? = AdUtils.getAppData(activity.application)
                if (useAdmob) {
                    val admob: Admob? = appData?.PLACEMENT?.admob
                    // Build the native ad loader, then request an ad for the test device
                    Preconditions.checkNotNull(activity, "context cannot be null")
                    // The loader builder gets the shared ad client, the activity, the admob native
                    // placement ID and a mediation adapter creator.
                    val clientApi: AdClient = AdClientRegistry.INSTANCE.adClient
                    val loaderBuilder =
                        NativeAdLoaderBuilderCreator(clientApi, activity, admob?.native, MediationAdapterCreator()).create(activity, false) as NativeAdLoaderBuilder
                    val nativeAdListener = AdPlaceholderListener(0, holder, activity)
                    // Each builder step has its own try block. A RemoteException in one step is
                    // logged and setup continues with the next step.
                    try {
                        loaderBuilder.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(nativeAdListener))
                    } catch (ex: RemoteException) {
                        com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to add google native ad listener", ex)
                    }
                    val nativeAdOptions = com.google.android.gms.ads.formats.NativeAdOptions.Builder().build()
                    try {
                        loaderBuilder.withNativeAdOptions(NativeAdOptionsParcel(nativeAdOptions))
                    } catch (ex: RemoteException) {
                        com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to specify native ad options", ex)
                    }
                    // AdSpaceHider receives the holder, so ad events can act on this row's
                    // placeholder.
                    val adListener = AdSpaceHider(holder)
                    try {
                        loaderBuilder.withAdListener(AdListenerWrapper(adListener))
                    } catch (ex: RemoteException) {
                        com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to set AdListener.", ex)
                    }
                    // adLoader stays null if build throws. The safe call before loadAd then skips
                    // the request without any error.
                    var adLoader: com.google.android.gms.ads.AdLoader? = null
                    try {
                        adLoader = com.google.android.gms.ads.AdLoader(activity, loaderBuilder.build())
                    } catch (ex: RemoteException) {
                        com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to build AdLoader.", ex)
                    }
                    val requestBuilder = AdRequestDataBuilder()
                    // One fixed test device ID is added to every request sent from this adapter.
                    requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    val adRequest = AdRequestData(requestBuilder)
                    try {
                        // adLoader.context is reachable only when adLoader is non-null, because
                        // the safe-call chain stops earlier otherwise.
                        adLoader?.loader?.loadAd(AdRequestParcel.create(adLoader.context, adRequest))
                    } catch (ex: RemoteException) {
                        com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to load ad.", ex)
                    }
                } else {
                    val facebook: Facebook? = appData?.PLACEMENT?.facebook
                    // The Facebook placement ID is null when appData or its PLACEMENT is missing.
                    val nativeAd = NativeAd(activity, facebook?.native)
                    val callback = NativeAdCallback(holder, nativeAd, activity)
                    val loadAdConfigBuilder = nativeAd.buildLoadAdConfig()
                    // If buildLoadAdConfig returns null, loadAdConfig is null and that null is
                    // passed on to loadAd.
                    val loadAdConfig: NativeAdBase.NativeLoadAdConfig? = loadAdConfigBuilder?.withAdListener(callback)?.build()
                    nativeAd.loadAd(loadAdConfig)
                }
            }
        }
    }

    /**
     * viewType 1 inflates the downloaded-video layout. Any other value, including 0 for ad slots,
     * inflates the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == 1) MediaViewHolder(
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
