/*
 * Loads a native ad for one RecyclerView row from one of two networks, chosen by the isAdmob flag.
 * Both paths read the placement id from app settings fetched through the hosting Activity's
 * application, so the row's context must be an Activity. The Google path assembles a loader
 * builder, attaches a native-ad listener, default options and an ad listener, builds an AdLoader
 * and sends a request. Each remote step logs its RemoteException and lets the next step run. The
 * Facebook path creates a NativeAd and loads it with a listener that is handed this holder.
 */
package ads.nativead.holder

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
import com.daldelin.socialvideo.download.utils.AdUtils
import java.util.Objects
import unnamed.AdPlaceholderListener

/**
 * The binding's root view is the row view handed to ViewHolder, and its context drives every load
 * below.
 */
class NativeAdViewHolder(@JvmField val binding: AbstractAdBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns nothing; a loaded ad reaches the listeners, each of which receives this holder.
     */
    fun loadNativeAd(isAdmob: Boolean) {
        val context = binding.root.context
        if (isAdmob) {
            // The cast throws ClassCastException when the root context is not an Activity.
            val app = (context as Activity).application
            val settings = AdUtils.getAppData(app)
            // Safe calls make nativeId null when the settings or any nested placement level is
            // missing, and that null is passed on unchecked.
            val nativeId = settings?.PLACEMENT?.admob?.native
            // Builds the Google native ad loader
            Preconditions.checkNotNull(context, "context cannot be null")
            val adClient = AdClientRegistry.INSTANCE.adClient
            val adapterCreator = MediationAdapterCreator()
            Objects.requireNonNull(adClient)
            // The result of create is cast to NativeAdLoaderBuilder, so any other returned type
            // fails here before any listener is attached.
            val loaderBuilder = NativeAdLoaderBuilderCreator(adClient, context, nativeId, adapterCreator).create(context, false) as NativeAdLoaderBuilder
            val nativeListener = AdPlaceholderListener(4, this, context)
            try {
                loaderBuilder.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(nativeListener))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to add google native ad listener", e)
            }
            val adOptions = com.google.android.gms.ads.formats.NativeAdOptions.Builder().build()
            try {
                loaderBuilder.withNativeAdOptions(NativeAdOptionsParcel(adOptions))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to specify native ad options", e)
            }
            val adListener = AdSpaceListener(this)
            try {
                loaderBuilder.withAdListener(AdListenerWrapper(adListener))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to set AdListener.", e)
            }
            // Stays null if building throws, and the safe calls below then skip the load.
            var adLoader: com.google.android.gms.ads.AdLoader? = null
            try {
                adLoader = com.google.android.gms.ads.AdLoader(context, loaderBuilder.build())
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to build AdLoader.", e)
            }
            // Ad request with a registered test device
            val requestBuilder = AdRequestDataBuilder()
            // The request carries this test device id in its test device list.
            requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID")
            val request = AdRequestData(requestBuilder)
            try {
                // The request is sent only when both the AdLoader and its inner loader are
                // non-null.
                adLoader?.loader?.loadAd(AdRequestParcel.create(adLoader.context, request))
            } catch (e: RemoteException) {
                com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to load ad.", e)
            }
        } else {
            // The bare cast smart-casts context to Activity for the following lines, or throws if
            // it is not one.
            context as Activity
            val app = context.application
            val settings = AdUtils.getAppData(app)
            val nativeId = settings?.PLACEMENT?.facebook?.native
            val ad = NativeAd(context, nativeId)
            val adListener = FacebookNativeAdListener(this, ad, context)
            // The listener gets both this holder and the ad; the config chain uses safe calls, so
            // a null at any step passes null to loadAd.
            ad.loadAd(ad.buildLoadAdConfig()?.withAdListener(adListener)?.build())
        }
    }
}
