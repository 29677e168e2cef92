/*
 * Requests a native ad for the recycler row bound to `binding`, through AdMob when `isAdmob` is
 * true or through a `com.facebook.ads.NativeAd` otherwise. The ad unit comes from the placement in
 * the app data returned by `AdUtils.getAppData`. This holder is passed to every listener, and the
 * listeners get the result after the request is sent. Each AdMob builder step catches and logs its
 * own RemoteException, so one failed step does not stop the steps after it.
 */
package app.download.list

import com.daldelin.socialvideo.download.utils.AdUtils
import android.app.Activity
import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractAdBinding
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.AdClientRegistry
import com.google.android.gms.internal.ads.AdRequestParcel
import com.google.android.gms.internal.ads.AdRequestDataBuilder
import com.google.android.gms.internal.ads.AdRequestData
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper
import com.google.android.gms.internal.ads.NativeAdLoaderBuilderCreator
import com.google.android.gms.internal.ads.AdListenerWrapper
import com.google.android.gms.internal.ads.MediationAdapterCreator
import com.facebook.ads.NativeAd
import unnamed.AdPlaceholderListener

/**
 * The listeners built in loadNativeAd each receive this holder.
 */
class NativeAdHolder(@JvmField val binding: AbstractAdBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Nothing is returned; the outcome reaches the listeners. Either branch throws
     * ClassCastException if the row's context is not an Activity.
     */
    fun loadNativeAd(isAdmob: Boolean) {
        val context = binding.root.context
        if (isAdmob) {
            val placement = AdUtils.getAppData((context as Activity).application)?.PLACEMENT
            // Safe calls give a null adUnit when the app data, placement or admob entry is
            // missing, and the null is passed on unchanged.
            val adUnit = placement?.admob?.native
            // Set up the AdMob native ad loader for this ad unit
            Preconditions.checkNotNull(context, "context cannot be null")
            // The result of create is cast to NativeAdLoaderBuilder, and the later configuration
            // calls rely on that type.
            val loaderRemote = NativeAdLoaderBuilderCreator(AdClientRegistry.INSTANCE.adClient, context, adUnit, MediationAdapterCreator()).create(context, false) as NativeAdLoaderBuilder
            // This listener is wrapped to receive the loaded unified native ad. The holder and
            // context go with the constant 3.
            val loadedListener = AdPlaceholderListener(3, this, context)
            try {
                loaderRemote.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(loadedListener))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to add google native ad listener", e)
            }
            val adOptions = com.google.android.gms.ads.formats.NativeAdOptions.Builder().build()
            try {
                loaderRemote.withNativeAdOptions(NativeAdOptionsParcel(adOptions))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to specify native ad options", e)
            }
            // AdSpaceHider gets this holder and becomes the loader's general ad listener.
            val adListener = AdSpaceHider(this)
            try {
                loaderRemote.withAdListener(AdListenerWrapper(adListener))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to set AdListener.", e)
            }
            // Remains null if build throws, so the request below is then skipped by the safe
            // calls.
            var adLoader: com.google.android.gms.ads.AdLoader? = null
            try {
                adLoader = com.google.android.gms.ads.AdLoader(context, loaderRemote.build())
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to build AdLoader.", e)
            }
            // Request the ad, registering a test device
            val requestBuilder = AdRequestDataBuilder()
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val request = AdRequestData(requestBuilder)
            try {
                // The argument is evaluated only after adLoader and adLoader.loader are both
                // non-null, which makes reading adLoader.context here safe from null.
                adLoader?.loader?.loadAd(AdRequestParcel.create(adLoader.context, request))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to load ad.", e)
            }
        } else {
            (context as Activity).let { activity ->
                val placement = AdUtils.getAppData(activity.application)?.PLACEMENT
                val adUnit = placement?.facebook?.native
                // The adUnit from the facebook placement goes to the constructor even when it is
                // null.
                val nativeAd = NativeAd(activity, adUnit)
                val adListener = NativeAdLoadListener(this, nativeAd, activity)
                val loadAdConfig =
                    nativeAd.buildLoadAdConfig()?.withAdListener(adListener)?.build()
                nativeAd.loadAd(loadAdConfig)
            }
        }
    }
}
