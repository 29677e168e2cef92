/*
 * Loads a native ad for one RecyclerView row from one of two ad networks, chosen by a flag. The
 * Google path builds a native ad loader step by step: it attaches a placeholder listener for
 * loaded ads, default native options and an ad-space controller for ad events, then sends a
 * request. A RemoteException at any step is logged, and setup carries on. The Facebook path
 * creates a NativeAd from the configured placement id and loads it with a display listener. Both
 * paths pass this holder to their listeners.
 */
package app.ads.nativeholder

import com.daldelin.socialvideo.download.utils.AdUtils
import android.app.Activity
import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractAdBinding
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
 * binding is exposed as a plain public field, and its root view is both the row view and the
 * source of the context that each load path uses.
 */
class NativeAdViewHolder(@JvmField val binding: AbstractAdBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * True takes the Google path and false takes the Facebook path. Nothing is returned, so
     * results reach the row only through the listeners.
     */
    fun loadAd(isAdmob: Boolean) {
        if (isAdmob) {
            val context = binding.root.context
            // The cast throws if the row's context is not an Activity. adUnitId is null when app
            // data or any placement level is missing, and it is passed on unchecked.
            val adUnitId = AdUtils.getAppData((context as Activity).application)?.PLACEMENT?.admob?.native
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "context cannot be null")
            val loaderBuilder = NativeAdLoaderBuilderCreator(AdClientRegistry.INSTANCE.adClient, context, adUnitId, MediationAdapterCreator()).create(context, false) as NativeAdLoaderBuilder
            val adPlaceholderListener = AdPlaceholderListener(5, this, context)
            try {
                loaderBuilder.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(adPlaceholderListener))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to add google native ad listener", e)
            }
            val nativeAdOptions = com.google.android.gms.ads.formats.NativeAdOptions.Builder().build()
            try {
                loaderBuilder.withNativeAdOptions(NativeAdOptionsParcel(nativeAdOptions))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to specify native ad options", e)
            }
            val adListener = AdSpaceController(this)
            try {
                loaderBuilder.withAdListener(AdListenerWrapper(adListener))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to set AdListener.", e)
            }
            // If building fails below, adLoader stays null.
            var adLoader: com.google.android.gms.ads.AdLoader? = null
            try {
                adLoader = com.google.android.gms.ads.AdLoader(context, loaderBuilder.build())
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to build AdLoader.", e)
            }
            // request registered with a test device id
            val requestBuilder = AdRequestDataBuilder()
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val request = AdRequestData(requestBuilder)
            try {
                // The safe calls skip loading entirely when adLoader or its loader is null, so a
                // failed build sends no request.
                adLoader?.loader?.loadAd(AdRequestParcel.create(adLoader.context, request))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to load ad.", e)
            }
        } else {
            // The same Activity cast applies here.
            val context = binding.root.context as Activity
            val nativeAd =
                NativeAd(
                    context,
                    AdUtils.getAppData(context.application)?.PLACEMENT?.facebook?.native,
                )
            val nativeAdListener = NativeAdDisplayListener(
                this,
                nativeAd,
                context
            )
            // If buildLoadAdConfig returns null, the safe calls pass null to loadAd.
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
            )
        }

    }
}
