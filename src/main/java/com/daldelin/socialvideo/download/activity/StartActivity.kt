/*
 * Shows a start screen that loads one native ad when created. When the start button is tapped, it
 * either opens MainActivity right away or first loads a full-screen ad behind a progress dialog
 * that cannot be cancelled. The ad network comes from the AdUtils settings, and when alternating
 * is on, onCreate flips the stored choice after each native load. A connectivity broadcast
 * receiver is registered in onCreate and unregistered in onDestroy, and it requests a fresh AdMob
 * native ad on each broadcast. Loaded ads are held in fields so that listeners can check or
 * replace them.
 */
package com.daldelin.socialvideo.download.activity

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.ratedialog.StartAdCountdownTimer
import app.ratedialog.StartAdLoadCallback
import app.ui.binding.ActivityStarterBinding
import com.daldelin.socialvideo.download.utils.AdUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitialAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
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
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener

class StartActivity : AppCompatActivity() {

    /**
     * Facebook interstitial, replaced by a new instance on each loadFacebookInterstitial call.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    var nativeAd: NativeAd? = null
    /**
     * Latest AdMob native ad; the load listener destroys the previous one before storing the new
     * one.
     */
    var unifiedNativeAd: UnifiedNativeAd? = null
    @JvmField
    var admobInterstitialAd: AdmobInterstitialAd? = null
    lateinit var binding: ActivityStarterBinding
    /**
     * Exposed as a plain Java field so code outside this class can reach it; onClick creates a new
     * dialog on each tap that goes down the ad path.
     */
    @JvmField
    var loadingDialog: Dialog? = null
    /**
     * Set from the dialog layout in onClick and reset to 0 out of 100 before the dialog is shown.
     */
    @JvmField
    var progressIndicator: CircularProgressIndicator? = null
    var tag = "StartActivity"
    /**
     * Matches the connectivity-change broadcast that the receiver reacts to.
     */
    val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    /**
     * Only the start button acts here; taps on other views are ignored.
     */
    fun onClick(view: View) {
        if (view.id == R.id.btnStart) {
            // Starts at -1 so the ad branch (remainder == 0) is skipped when app data or a
            // positive click count is missing; takeIf also keeps zero out of the modulo.
            var remainder = -1
            AdUtils.getAppData(application)?.let { appData ->
                appData.APP_SETTINGS?.ad_mainclickcount?.toInt()?.takeIf { it > 0 }?.let { clickCount ->
                    remainder = VideoDownloaderApp.getInstance().mainClickCount % clickCount
                }
            }
            val isConnected: Boolean
            val connectivityManager: ConnectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Q onward, a connection counts only if the active network has cellular, Wi-Fi or
            // Ethernet transport; a null network or null capabilities gives false.
            isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val nwCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                nwCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        nwCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        nwCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                // Older releases use NetworkInfo, where a missing active network also counts as
                // disconnected.
                connectivityManager.activeNetworkInfo?.isConnected == true
            }
            if (isConnected) {
                if (remainder == 0) {
                    // Both branches make the same choice, so the interstitial network simply
                    // follows isAdmobSelected, which onCreate may already have flipped away from
                    // the network used for the native ad.
                    if (!AdUtils.isAlternateAdsEnabled(application)) {
                        if (AdUtils.isAdmobSelected(application)) {
                            loadAdmobInterstitial()
                        } else {
                            loadFacebookInterstitial()
                        }
                    } else if (AdUtils.isAdmobSelected(application)) {
                        loadAdmobInterstitial()
                    } else {
                        loadFacebookInterstitial()
                    }

                    // The dialog is built after the load request is made, so the ad may start
                    // loading before the dialog appears.
                    loadingDialog = Dialog(this@StartActivity)
                    loadingDialog?.setContentView(R.layout.dialog_ad_loading)
                    progressIndicator = loadingDialog?.findViewById<CircularProgressIndicator?>(R.id.circularProgressBar)
                    progressIndicator?.setProgress(0.0, 100.0)

                    // Not cancelable, so the user cannot dismiss the dialog while the timer runs.
                    loadingDialog?.setCancelable(false)
                    loadingDialog?.show()
                    // The countdown timer receives this activity together with the values 2000 and
                    // 10.
                    StartAdCountdownTimer(this@StartActivity, 2000, 10).start()
                } else {
                    openMainActivity()
                }
            } else {
                // Without a connection, a message is shown and MainActivity still opens, so the
                // user does not stay on this screen.
                AdUtils.showMessage(this@StartActivity, getString(R.string.str_check_internet_msg))
                openMainActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_starter)

        // Registered before any ad is requested, and paired with the unregister call in onDestroy.
        registerReceiver(receiver, intentFilter)

        // With alternating on, the current choice is used and then the opposite is stored; for
        // example, AdMob now means Facebook on the next create.
        if (AdUtils.isAlternateAdsEnabled(application)) {
            if (AdUtils.isAdmobSelected(application)) {
                loadAdmobNativeAd()
                AdUtils.setAdmobSelected(application, false)
            } else {
                loadFacebookNativeAd()
                AdUtils.setAdmobSelected(application, true)
            }
        } else if (AdUtils.isAdmobSelected(application)) {
            loadAdmobNativeAd()
        } else {
            loadFacebookNativeAd()
        }
    }

    /**
     * Always loads an AdMob native ad, whatever network is selected in settings.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadAdmobNativeAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // call is wrapped and any failure is only printed.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*******************************************
     * Facebook Function Implemented
     */

    fun loadFacebookNativeAd() {
        // The placement id is passed on as-is, which means null when app data or the Facebook
        // placement is absent.
        nativeAd = NativeAd(
            this,
            AdUtils.getAppData(application)?.PLACEMENT?.facebook?.native
        )

        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}
            override fun onError(ad: Ad, adError: AdError) {
                Log.e(tag, "Native ad failed to load: " + adError.errorMessage)
            }

            // Checks the nativeAd field rather than the ad argument, so a newer request that
            // replaced the field decides what is inflated.
            override fun onAdLoaded(ad: Ad) {
                // Check if the ad is loaded
                if (nativeAd != null && nativeAd!!.isAdLoaded) {
                    // Inflate the ad view into the container
                    AdUtils.inflateFacebookNativeAd(this@StartActivity, nativeAd, binding.nativeAdContainer)
                }
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(tag, "Native ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(tag, "Native ad impression logged!")
            }
        }

        // Request an ad
        nativeAd!!.loadAd(
            nativeAd!!.buildLoadAdConfig().withAdListener(nativeAdListener).build()
        )
    }

    /**
     * REORDER_TO_FRONT brings an existing MainActivity instance forward instead of stacking a new
     * one.
     */
    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        // finishAffinity is posted 100 ms later, after startActivity has been called, and closes
        // this activity along with those below it in the task that share its affinity.
        Handler(Looper.getMainLooper()).postDelayed({ finishAffinity() }, 100)
    }

    /**
     * Loading does not display the ad here; the listener below only logs load events.
     */
    fun loadFacebookInterstitial() {
        // Instantiate an InterstitialAd object.
        interstitialAd = InterstitialAd(
            this,
            AdUtils.getAppData(application)?.PLACEMENT?.facebook?.interstitial
        )
        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial displayed callback
            }

            // Dismissal is the only point in this listener that moves on to MainActivity.
            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                openMainActivity()
            }

            // Errors are only logged, so this listener never calls openMainActivity on a failed
            // load.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.i("AD", "ERRO")
            }

            override fun onAdLoaded(ad: Ad) {
                Log.e("Debug","Loaded")
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        )
    }

    fun loadAdmobInterstitial() {
        // A null ad unit id skips the load entirely, and nothing else is done.
        val adUnitId = AdUtils.getAppData(application)?.PLACEMENT?.admob?.interstitial
        val builder = AdRequest.Builder()
        val request = AdRequest(builder)
        adUnitId?.let { interstitialId ->
            AdmobInterstitialAd.load(this, interstitialId, request, StartAdLoadCallback(this, request))
        }
    }

    /**
     * Builds the AdMob native loader step by step, and each setup step catches its own
     * RemoteException and logs it. One failing step therefore does not stop the later ones, and
     * only a failed build() leaves nothing to load.
     */
    fun loadAdmobNativeAd() {
        val adUnitId = AdUtils.getAppData(application)?.PLACEMENT?.admob?.native
        Preconditions.checkNotNull(this, "context cannot be null")
        val loaderBuilder =
            NativeAdLoaderBuilderCreator(AdClientRegistry.INSTANCE.adClient, this, adUnitId, MediationAdapterCreator()).create(this, false) as NativeAdLoaderBuilder

        // The ad already held gets destroy() before it is replaced, so only one loaded native ad is
        // kept.
        val nativeAdLoadedListener = UnifiedNativeAd.OnUnifiedNativeAdLoadedListener { loadedAd ->
            if (unifiedNativeAd != null) {
                unifiedNativeAd!!.destroy()
            }
            unifiedNativeAd = loadedAd
            // AdMob natives go into flAdplaceholder, while Facebook natives go into
            // nativeAdContainer.
            AdUtils.populateAdmobNativeAd(loadedAd, this, binding.flAdplaceholder)
        }
        try {
            loaderBuilder.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(nativeAdLoadedListener))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to add google native ad listener", e)
        }

        val nativeAdOptions = NativeAdOptions.Builder().build()
        try {
            loaderBuilder.withNativeAdOptions(
                NativeAdOptionsParcel(nativeAdOptions)
            )
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to specify native ad options", e)
        }

        // A bare AdListener with no overrides, so load results reach no code in this class.
        val adListener = AdListener()
        try {
            loaderBuilder.withAdListener(
                AdListenerWrapper(adListener)
            )
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to set AdListener.", e)
        }

        // This stays null if build() throws, and then no ad is requested.
        var adLoader: AdLoader? = null
        try {
            adLoader = AdLoader(this, loaderBuilder.build())
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to build AdLoader.", e)
        }

        //Create Request
        val requestDataBuilder = AdRequestDataBuilder()
        // Adds one fixed test device id to every native request built here.
        requestDataBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val requestData = AdRequestData(requestDataBuilder)
        try {
            // The safe calls also skip loading when the built loader exposes no inner loader.
            adLoader?.loader?.loadAd(AdRequestParcel.create(adLoader.context, requestData))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to load ad.", e)
        }
    }
}
