/*
 * Runs the home screen of a social video downloader: it fills two tile grids, routes shared links
 * and tile taps to per-service download screens, and places banner, native and interstitial ads
 * from two ad networks. A tap records pendingAction and passes a storage check. startDownloadFlow
 * then either opens the screen at once through openPendingActivity, or starts an interstitial load
 * and shows a two-second loading dialog whose end shows the ad or falls back to
 * openPendingActivity. Every ad choice reads the shared AdUtils admob flag. When alternate ads are
 * enabled, onResume, onBackPressed and showLoadingDialog update that flag after use, so banner,
 * native and interstitial slots draw on one sequence. onBackPressed first resets alternate mode
 * and the flag from remote app settings, then builds the exit dialog.
 */
package com.daldelin.socialvideo.download.activity

import com.daldelin.socialvideo.download.utils.AdUtils
import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.RemoteException
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.ui.binding.SocialAppsBindingBase
import app.ui.callback.HomeTileClickListener
import app.feed.DownloadAdapter
import app.feed.SocialAdapter
import app.ratedialog.MainAdLoadCallback
import app.ratedialog.ExitConfirmListener
import app.ratedialog.ExitCancelListener
import app.ratedialog.RateUsPositiveListener
import app.storage.SocialModel
import app.download.util.configureAds
import com.google.android.gms.ads.AdListener as AdmobAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize as AdmobAdSize
import com.google.android.gms.ads.AdView as AdmobAdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.internal.ads.AdsLogger
import com.google.android.gms.internal.ads.AdClientRegistry
import com.google.android.gms.internal.ads.AdRequestParcel
import com.google.android.gms.internal.ads.AdRequestDataBuilder
import com.google.android.gms.internal.ads.AdRequestData
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder
import com.google.android.gms.internal.ads.VideoOptionsParcel
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper
import com.google.android.gms.internal.ads.NativeAdLoaderBuilderCreator
import com.google.android.gms.internal.ads.AdListenerWrapper
import com.google.android.gms.internal.ads.MediationAdapterCreator
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.daldelin.socialvideo.download.api.models.AppData
import com.daldelin.socialvideo.download.facebook.FacebookDownloadActivity
import com.daldelin.socialvideo.download.instagram.InstaDownloadActivity
import com.daldelin.socialvideo.download.josh.JoshDownloadActivity
import com.daldelin.socialvideo.download.twitter.TwitterDownloadActivity
import com.daldelin.socialvideo.download.whatsapp.WhatsappDownloadActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.gson.Gson
import java.util.ArrayList

/**
 * Implements HomeTileClickListener, so onItemClick receives the string ids that onCreate assigns
 * to the tiles.
 */
class MainActivity : AppCompatActivity(), HomeTileClickListener {

    companion object {
        const val NO_ERROR = 0
    }

    /**
     * Points at the circular indicator inside the current loading dialog and is replaced on each
     * showLoadingDialog call.
     */
    var progressIndicator: CircularProgressIndicator? = null
    /**
     * Assigned in onCreate before onResume can run, which the banner loaders rely on when they
     * touch flAdView and tvSpaceForAds.
     */
    lateinit var binding: SocialAppsBindingBase
    /**
     * Facebook interstitial from the latest loadFacebookInterstitial call; showLoadingDialog shows
     * it only if isAdLoaded is true when its timer ends.
     */
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var admobInterstitialAd: AdmobInterstitialAd? = null
    /**
     * Dialog from the latest showLoadingDialog call; the timer's onFinish dismisses it.
     */
    var loadingDialog: Dialog? = null
    /**
     * Passed to requestPermissions in hasStoragePermission and matched in
     * onRequestPermissionsResult; the two must agree or a grant never starts the download flow.
     */
    val requestCode = 10001
    /**
     * Link taken from the last shared intent and forwarded as EXTRA_TEXT to the settings and
     * download screens; it becomes empty when the shared text holds no web URL.
     */
    var sharedUrl = ""
    /**
     * Both adapters are built on first .value access in onCreate, after the activity exists, and
     * the same instance is reused afterwards.
     */
    val socialAdapterLazy = lazy { SocialAdapter(this) }
    val downloadAdapterLazy = lazy { DownloadAdapter(this) }

    // Store pending action for after ad dismissal
    var pendingAction: String = ""

    /**
     * Assembles an admob native loader step by step. A builder from NativeAdLoaderBuilderCreator
     * gets a listener that fills adContainer through AdUtils.populateAdmobNativeAd, default native
     * options and an ad listener that hides spaceView. An AdLoader is then built from it and loads
     * with a request carrying one test device id. Each setup step catches RemoteException, logs it
     * and carries on, so a failed step leaves the rest of the load in place without that piece.
     */
    fun loadAdmobNativeAd(adContainer: FrameLayout, spaceView: TextView) {
        val application = this.application
        val appData = AdUtils.getAppData(application)
        // Null when app data or its admob placement is missing, and passed on as is.
        val nativeId = appData?.PLACEMENT?.admob?.native
        val context = this
        Preconditions.checkNotNull(context, "context cannot be null")
        val adClient = AdClientRegistry.INSTANCE.adClient
        val adapterCreator = MediationAdapterCreator()
        val builderCreator = NativeAdLoaderBuilderCreator(adClient, context, nativeId, adapterCreator)
        // Every later step configures this one builder, so the listener and options must be added
        // before build() is called below.
        val loaderBuilder = builderCreator.create(context, false) as NativeAdLoaderBuilder

        try {
            loaderBuilder.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
                    AdUtils.populateAdmobNativeAd(unifiedNativeAd, context, adContainer)
                }
            }))
        } catch (e: RemoteException) {
            AdsLogger.logSetupError("Failed to add google native ad listener", e)
        }

        run {
            // No setters are called, so each option keeps its library default; the values are
            // copied field by field into the parcel below.
            val builder = com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
            val nativeAdOptions = builder.build()
            try {
                // Video options are wrapped only when present; otherwise the parcel receives null.
                val videoOptionsWrapper = nativeAdOptions.videoOptions?.let { VideoOptionsParcel(it) }
                loaderBuilder.withNativeAdOptions(
                    NativeAdOptionsParcel(
                        4,
                        nativeAdOptions.returnUrlsForImageAssets,
                        -1,
                        nativeAdOptions.requestMultipleImages,
                        nativeAdOptions.adChoicesPlacement,
                        videoOptionsWrapper,
                        nativeAdOptions.requestCustomMuteThisAd,
                        nativeAdOptions.mediaAspectRatio
                    )
                )
            } catch (e: RemoteException) {
                AdsLogger.logSetupError("Failed to specify native ad options", e)
            }
        }

        // Hides the space placeholder when onAdLoaded fires on the ad listener.
        class HideViewAdListener(private val view: TextView) : AdmobAdListener() {
            override fun onAdLoaded() {
                view.visibility = View.GONE
            }
        }

        // Stays null if build() throws, and the later loadAd call is then skipped by the safe
        // calls.
        var adLoader: com.google.android.gms.ads.AdLoader? = null
        val adListener = HideViewAdListener(spaceView)

        try {
            loaderBuilder.withAdListener(AdListenerWrapper(adListener))
        } catch (e: RemoteException) {
            AdsLogger.logSetupError("Failed to set AdListener.", e)
        }

        try {
            adLoader = com.google.android.gms.ads.AdLoader(context, loaderBuilder.build())
        } catch (e: RemoteException) {
            AdsLogger.logLoadError("Failed to build AdLoader.", e)
        }

        val requestDataBuilder = AdRequestDataBuilder()
        // Adds the same fixed test device id to every request this method sends.
        requestDataBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val requestData = AdRequestData(requestDataBuilder)
        try {
            // If adLoader or its loader is null the safe call skips loadAd, and its argument,
            // including adLoader.context, is never evaluated.
            adLoader?.loader?.loadAd(AdRequestParcel.create(adLoader.context, requestData))
        } catch (e: RemoteException) {
            AdsLogger.logLoadError("Failed to load ad.", e)
        }
    }

    /**
     * Returns true without asking below Android M, or when at least one of the two storage
     * permissions is granted. Only when both are denied does it request both and return false. In
     * that case the download continues from onRequestPermissionsResult.
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), requestCode
            )
            return false
        }
        return true
    }

    /**
     * Shows a dialog for two seconds while the interstitial started in startDownloadFlow loads. It
     * then shows whichever network's interstitial the AdUtils flag picks, or calls
     * openPendingActivity when that ad is not ready. For the Facebook ad, onInterstitialDismissed
     * in loadFacebookInterstitial later opens the pending screen.
     */
    fun showLoadingDialog() {
        loadingDialog = Dialog(this)
        loadingDialog?.setContentView(R.layout.dialog_ad_loading)
        progressIndicator = loadingDialog?.findViewById(R.id.circularProgressBar)
        progressIndicator?.setProgress(0.0, 100.0)
        // Not cancelable, so the back key cannot dismiss the dialog before the timer ends.
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()

        // Runs 2000 ms in total, with a tick every 10 ms.
        val timer = object : CountDownTimer(2000, 10) {
            override fun onTick(timeLeftMs: Long) {
                // Maps remaining time to a percentage that counts down: 2000 ms left gives
                // 2000/10/2 = 100, 1000 ms gives 50, and integer division makes 1999 ms give 99.
                val progress = (timeLeftMs / 10 / 2).toDouble()
                progressIndicator?.setProgress(progress, 100.0)
            }

            override fun onFinish() {
                loadingDialog?.dismiss()
                val application = application
                // In the AdUtils.isAlternateAdsEnabled branch, AdUtils.setAdmobSelected is written
                // with the opposite of the path just taken. In the other branch it is left
                // unchanged.
                if (AdUtils.isAlternateAdsEnabled(application)) {
                    if (AdUtils.isAdmobSelected(application)) {
                        AdUtils.setAdmobSelected(application, false)
                        // When admobInterstitialAd is null, the admob path skips straight to the pending
                        // screen.
                        if (admobInterstitialAd != null) {
                            admobInterstitialAd?.show(this@MainActivity)
                        } else {
                            openPendingActivity()
                        }
                    } else {
                        AdUtils.setAdmobSelected(application, true)
                        // A Facebook load still in flight after two seconds counts as not ready,
                        // and the screen opens directly without the ad.
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd?.show()
                        } else {
                            openPendingActivity()
                        }
                    }
                } else {
                    if (AdUtils.isAdmobSelected(application)) {
                        if (admobInterstitialAd != null) {
                            admobInterstitialAd?.show(this@MainActivity)
                        } else {
                            openPendingActivity()
                        }
                    } else {
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd?.show()
                        } else {
                            openPendingActivity()
                        }
                    }
                }
            }
        }
        timer.start()
    }

    /**
     * Shows an exit dialog in place of the default back handling. It first derives alternate mode
     * and the admob flag from APP_SETTINGS. An ad_platform_type of "Sequence" turns alternation
     * off and takes the network from ad_platformtoshowdialog. Any other type turns alternation on,
     * except that a one-entry list turns it off again. The dialog then gets a native ad from the
     * chosen network, when online, plus the rate, cancel and confirm buttons.
     */
    override fun onBackPressed() {
        val application = application
        val appData = AdUtils.getAppData(application)
        val appSettings = appData?.APP_SETTINGS
        // Only the first comma-separated entry decides the admob flag. For example,
        // "admob,facebook" sets AdUtils.setAdmobSelected to true.
        val platformToShowDialog = appSettings?.ad_platformtoshowdialog?.split(",")
        // Wrapping the split list and taking element 0 gives back the same split list, or null
        // when the setting is missing.
        val platformToShowDialog2 = listOf(platformToShowDialog)
        val dialogList = platformToShowDialog2[0]
        // A null ad_platform_type compares false here, so missing settings take the alternating
        // branch.
        if (appSettings?.ad_platform_type.equals("Sequence", ignoreCase = true)) {
            AdUtils.setAlternatePlatforms(application, false)
            if (dialogList?.get(0).equals("admob", ignoreCase = true)) {
                AdUtils.setAdmobSelected(application, true)
            } else {
                AdUtils.setAdmobSelected(application, false)
            }
        } else {
            AdUtils.setAlternatePlatforms(application, true)
            if (dialogList?.isEmpty() == true) {
                AdUtils.setAdmobSelected(application, true)
            } else if (dialogList?.size == 1) {
                AdUtils.setAlternatePlatforms(application, false)
                if (dialogList[0].equals("admob", ignoreCase = true)) {
                    AdUtils.setAdmobSelected(application, true)
                } else {
                    AdUtils.setAdmobSelected(application, false)
                }
            } else {
                if (dialogList?.get(0).equals("admob", ignoreCase = true)) {
                    AdUtils.setAdmobSelected(application, true)
                } else {
                    AdUtils.setAdmobSelected(application, false)
                }
            }
        }

        // Only outside touches are disabled, so the back key can still cancel this dialog.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_exit_dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)

        val tvNo: TextView = dialog.findViewById(R.id.tvNo)
        val tvYes: TextView = dialog.findViewById(R.id.tvYes)
        val tvRateUs: TextView = dialog.findViewById(R.id.tvRateUs)
        val frameLayout: FrameLayout = dialog.findViewById(R.id.fl_adplaceholder)
        val spaceView: TextView = dialog.findViewById(R.id.tvSpaceForAds)
        val nativeAdLayout: NativeAdLayout = dialog.findViewById(R.id.native_ad_container)

        // The Rate Us button stays visible until the "prefIsRateUsDone" preference is true.
        if (AdUtils.getBoolean(this, "prefIsRateUsDone")) {
            tvRateUs.visibility = View.GONE
        } else {
            tvRateUs.visibility = View.VISIBLE
        }

        // On Android Q and later a network counts as connected when it has a cellular, Wi-Fi or
        // Ethernet transport; earlier versions use the deprecated NetworkInfo.isConnected.
        // startDownloadFlow repeats the same test.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(network)
            isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val nwInfo = cm.activeNetworkInfo
            isConnected = nwInfo != null && nwInfo.isConnected
        }

        // Without a connection no native ad is requested, and the space placeholder stays as laid
        // out.
        if (isConnected) {
            if (AdUtils.isAlternateAdsEnabled(application)) {
                if (AdUtils.isAdmobSelected(application)) {
                    loadAdmobNativeAd(frameLayout, spaceView)
                    AdUtils.setAdmobSelected(application, false)
                } else {
                    // Only the first exit dialog in the AdUtils.isAlternateAdsEnabled branch on the
                    // Facebook side tries a Facebook native ad. After that, the flag set in
                    // loadFacebookNativeAd routes to admob.
                    if (!AdUtils.getBoolean(this, "is_exit_dialog_fb")) {
                        loadFacebookNativeAd(nativeAdLayout, spaceView)
                        // The flag is set to admob right after the Facebook load starts, so the
                        // next alternating ad slot of any kind goes to admob.
                        AdUtils.setAdmobSelected(application, true)
                    } else {
                        loadAdmobNativeAd(frameLayout, spaceView)
                        AdUtils.setAdmobSelected(application, false)
                    }
                }
            } else {
                // With alternation off the flag is only read here, so the network picked from
                // settings above serves this dialog.
                if (AdUtils.isAdmobSelected(application)) {
                    loadAdmobNativeAd(frameLayout, spaceView)
                } else {
                    loadFacebookNativeAd(nativeAdLayout, spaceView)
                }
            }
        }

        tvRateUs.setOnClickListener(RateUsPositiveListener(this, dialog, appSettings))
        tvNo.setOnClickListener(ExitCancelListener(this, appSettings, dialog))
        tvYes.setOnClickListener(ExitConfirmListener(this, appSettings, dialog))
        dialog.show()
    }

    /**
     * Handles only the settings icon and forwards the current shared link; any other view id does
     * nothing.
     */
    fun onClick(view: View) {
        if (view.id == R.id.ivSetting) {
            val intent = Intent(this, SettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
            startActivity(intent)
        }
    }

    /**
     * Fills the service grid with six tiles and the lower grid with three, giving them the ids "0"
     * to "8" that onItemClick switches on. Changing an id here means changing the matching branch
     * there. Nested scrolling is turned off for both lists so they do not take part in nested
     * scrolling with their container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.rvSocial.isNestedScrollingEnabled = false
        binding.rvDownload.isNestedScrollingEnabled = false
        binding.rvSocial.adapter = socialAdapterLazy.value
        var list = ArrayList<SocialModel>()
        list.add(
            SocialModel(
                getString(R.string.facebook),
                R.drawable.ic_fb,
                R.drawable.bg_fb,
                R.color.color_blue,
                "0"
            )
        )
        list.add(
            SocialModel(
                getString(R.string.instagram),
                R.drawable.ic_instagram,
                R.drawable.bg_insta,
                R.color.color_soft_red,
                "1"
            )
        )
        list.add(
            SocialModel(
                getString(R.string.whatsapp),
                R.drawable.ic_whatsapp,
                R.drawable.bg_whatsapp,
                R.color.color_green,
                "2"
            )
        )
        list.add(
            SocialModel(
                getString(R.string.twitter),
                R.drawable.ic_twitter,
                R.drawable.bg_fb,
                R.color.color_blue,
                "3"
            )
        )
        list.add(
            SocialModel(
                getString(R.string.josh),
                R.drawable.ic_josh,
                R.drawable.bg_josh,
                R.color.color_purple,
                "4"
            )
        )
        list.add(
            SocialModel(
                getString(R.string.download),
                R.drawable.ic_my_download,
                R.drawable.bg_download,
                R.color.color_red,
                "5"
            )
        )

        socialAdapterLazy.value.list = list
        socialAdapterLazy.value.notifyDataSetChanged()
        binding.rvDownload.adapter = downloadAdapterLazy.value
        list = ArrayList<SocialModel>()
        list.add(
            SocialModel(
                getString(R.string.share_app),
                R.drawable.ic_share,
                null,
                R.color.color_purple,
                "6"
            )
        )
        list.add(SocialModel(getString(R.string.rate_apps), R.drawable.ic_star, null, null, "7"))
        list.add(
            SocialModel(
                getString(R.string.str_more_apps),
                R.drawable.ic_more_apps,
                null,
                R.color.color_blue,
                "8"
            )
        )
        downloadAdapterLazy.value.list = list
        downloadAdapterLazy.value.notifyDataSetChanged()
        // A link shared while the app was not running arrives as the launching intent.
        if (savedInstanceState == null) onNewIntent(intent)
    }

    /**
     * Stores the new intent as the activity's intent and cuts any EXTRA_TEXT down to the first
     * match of Patterns.WEB_URL, or to empty if none matches. It then opens a download screen
     * chosen by substrings of that URL. An intent without EXTRA_TEXT leaves sharedUrl unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent?.getStringExtra(Intent.EXTRA_TEXT) != null) {
            sharedUrl = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
            if (sharedUrl.isNotEmpty()) {
                // When the shared text is a caption followed by a link, only the link part is
                // kept.
                val urlMatcher = Patterns.WEB_URL.matcher(sharedUrl)
                var url = ""
                if (urlMatcher.find()) {
                    url = urlMatcher.group()
                }
                sharedUrl = url
            }

            // Checks run in order and match anywhere in the URL, so a link containing "fb" goes to
            // the Facebook screen even if it also contains "twitter". A URL matching none of them,
            // or an empty one, opens nothing, and no branch here leads to the Whatsapp screen.
            if (sharedUrl.contains("fb") || sharedUrl.contains("facebook")) {
                val intentFb = Intent(this, FacebookDownloadActivity::class.java)
                // CLEAR_TOP closes any activities above an existing copy of the target screen in
                // this task, so repeated shares do not stack copies.
                intentFb.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentFb.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intentFb)
            } else if (sharedUrl.contains("insta") || sharedUrl.contains("instagram")) {
                val intentInsta = Intent(this, InstaDownloadActivity::class.java)
                intentInsta.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentInsta.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intentInsta)
            } else if (sharedUrl.contains("twitter")) {
                val intentTwitter = Intent(this, TwitterDownloadActivity::class.java)
                intentTwitter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentTwitter.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intentTwitter)
            } else if (sharedUrl.contains("myjosh")) {
                val intentJosh = Intent(this, JoshDownloadActivity::class.java)
                intentJosh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentJosh.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intentJosh)
            }
        }
    }

    /**
     * Handles only the request from hasStoragePermission. The download flow starts when every
     * listed permission was granted. An empty permissions array, as when the request is
     * interrupted, counts as denied and shows the storage message.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            val allGranted = permissions.isNotEmpty() &&
                    permissions.indices.all { grantResults[it] == PackageManager.PERMISSION_GRANTED }
            if (allGranted) {
                startDownloadFlow()
            } else {
                Toast.makeText(this, getString(R.string.str_msg_storage_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Loads a banner on every resume. In alternate mode consecutive resumes switch networks, for
     * example admob, then Facebook, then admob, and the same flag also steers the next
     * interstitial or native choice.
     */
    override fun onResume() {
        super.onResume()
        val application = application
        if (AdUtils.isAlternateAdsEnabled(application)) {
            if (AdUtils.isAdmobSelected(application)) {
                loadAdmobBanner()
                AdUtils.setAdmobSelected(application, false)
            } else {
                loadFacebookBanner()
                AdUtils.setAdmobSelected(application, true)
            }
        } else {
            if (AdUtils.isAdmobSelected(application)) {
                loadAdmobBanner()
            } else {
                loadFacebookBanner()
            }
        }
    }

    /**
     * Decides whether this tap shows an interstitial. Offline, it shows a message and opens the
     * screen without an ad. Online, it uses the app-wide mainClickCount and ad_mainclickcount to
     * pick every Nth tap for an ad. On such a tap it starts loading the flag-selected interstitial
     * and shows the loading dialog, whose timer then shows the ad or opens the screen.
     */
    fun startDownloadFlow() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(network)
            isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val nwInfo = cm.activeNetworkInfo
            isConnected = nwInfo != null && nwInfo.isConnected
        }

        if (isConnected) {
            val settings = AdUtils.getAppData(application)?.APP_SETTINGS
            val clickCount = settings?.ad_mainclickcount
            // A missing or zero click count yields -1, so no ad is ever shown and the count only grows.
            // With a count of 3, the ad path runs when mainClickCount % 3 is 0 and then resets
            // mainClickCount to 1, so the next two taps open the screen directly.
            val remainder = clickCount?.takeIf { it > 0 }?.let { VideoDownloaderApp.getInstance().mainClickCount % it.toInt() } ?: -1
            if (remainder == 0) {
                VideoDownloaderApp.getInstance().mainClickCount = 1
                val app = application
                // The interstitial loaded here must belong to the network that showLoadingDialog
                // reads from the same flag, so nothing may change the flag between these two
                // calls.
                if (AdUtils.isAlternateAdsEnabled(app)) {
                    if (AdUtils.isAdmobSelected(app)) {
                        loadAdmobInterstitial()
                    } else {
                        loadFacebookInterstitial()
                    }
                } else {
                    if (AdUtils.isAdmobSelected(app)) {
                        loadAdmobInterstitial()
                    } else {
                        loadFacebookInterstitial()
                    }
                }
                showLoadingDialog()
            } else {
                // The counter is read through VideoDownloaderApp.getInstance(), so it is shared
                // with other code using that instance rather than held by this activity.
                VideoDownloaderApp.getInstance().mainClickCount++
                openPendingActivity()
            }
        } else {
            AdUtils.showMessage(this, getString(R.string.str_check_internet_msg))
            openPendingActivity()
        }
    }

    /**
     * Replaces the banner slot with a new admob banner for the placement's banner unit, and hides
     * the space placeholder once it loads. Any exception while creating or loading the banner is
     * swallowed, leaving the slot empty and the placeholder visible.
     */
    fun loadAdmobBanner() {
        binding.flAdView.removeAllViews()
        // Initializes the Mobile Ads SDK on every call; the completion callback is empty, so the
        // load below does not wait for it.
        MobileAds.initialize(this) { }
        val application = application
        var placement = AdUtils.getAppData(application)?.PLACEMENT?.admob
        // When cached app data has no admob placement, the stored "app_data_" JSON is parsed
        // again, stored with AdUtils.setAppData, and read back before ads are configured.
        if (placement == null) {
            val appDataString = AdUtils.getString(this, "app_data_")
            val appData = Gson().fromJson(appDataString, AppData::class.java)
            AdUtils.setAppData(application, appData)
            placement = AdUtils.getAppData(application)?.PLACEMENT?.admob
            this.configureAds(AdUtils.getAppData(application)?.APP_SETTINGS)
        }

        try {
            val adView = AdmobAdView(this)
            val builder = AdRequest.Builder()
            val request = AdRequest(builder)
            adView.setAdUnitId(placement?.banner)
            adView.setAdSize(AdmobAdSize.BANNER)
            adView.setAdListener(object : AdmobAdListener() {
                override fun onAdLoaded() {
                    binding.tvSpaceForAds.visibility = View.GONE
                }
            })
            binding.flAdView.removeAllViews()
            binding.flAdView.addView(adView)
            adView.loadAd(request)
        } catch (e: java.lang.Exception) {
            // Banner load failures are ignored
        }
    }

    /**
     * Fills the same slot with a Facebook banner 50 dp high, after the same app-data fallback as
     * loadAdmobBanner. Errors, clicks and impressions are ignored, and only a successful load
     * hides the placeholder.
     */
    fun loadFacebookBanner() {
        val application = application
        var placement = AdUtils.getAppData(application)?.PLACEMENT?.facebook
        if (placement == null) {
            val appDataString = AdUtils.getString(this, "app_data_")
            val appData = Gson().fromJson(appDataString, AppData::class.java)
            AdUtils.setAppData(application, appData)
            placement = AdUtils.getAppData(application)?.PLACEMENT?.facebook
            this.configureAds(AdUtils.getAppData(application)?.APP_SETTINGS)
        }
        val adView = AdView(this, placement?.banner, AdSize.BANNER_HEIGHT_50)
        binding.flAdView.removeAllViews()
        binding.flAdView.addView(adView)
        adView.loadAd(
            adView.buildLoadAdConfig().withAdListener(object : AdListener {
                override fun onError(ad: Ad?, adError: AdError?) {}
                override fun onAdClicked(ad: Ad?) {}
                override fun onLoggingImpression(ad: Ad?) {}
                override fun onAdLoaded(ad: Ad?) {
                    binding.tvSpaceForAds.visibility = View.GONE
                }
            }).build()
        )
    }

    /**
     * Loads a Facebook native ad into adContainer. On load it hides spaceView, shows the container
     * and inflates the ad through AdUtils.inflateFacebookNativeAd. A failure is only logged, so
     * the placeholder stays in place.
     */
    fun loadFacebookNativeAd(adContainer: NativeAdLayout, spaceView: TextView) {
        // Set before loading, so once any Facebook native load has started, the
        // AdUtils.isAlternateAdsEnabled branch of onBackPressed switches to the admob native ad.
        // Nothing shown here clears the flag.
        AdUtils.saveBoolean(this, "is_exit_dialog_fb", true)
        val application = application
        val placement = AdUtils.getAppData(application)?.PLACEMENT?.facebook
        val nativeAd = NativeAd(this, placement?.native)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}
            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                Log.e("DEBUG", "Native ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                if (nativeAd.isAdLoaded) {
                    spaceView.visibility = View.GONE
                    adContainer.visibility = View.VISIBLE
                    AdUtils.inflateFacebookNativeAd(this@MainActivity, nativeAd, adContainer)
                }
            }

            override fun onAdClicked(ad: Ad) {
                Log.d("DEBUG", "Native ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d("DEBUG", "Native ad impression logged!")
            }
        }
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build())
    }

    /**
     * Opens the screen named by pendingAction, which onItemClick sets. The string must equal one
     * of these labels exactly; the initial empty value or any other string opens nothing. "Exit"
     * is the only branch that does not forward sharedUrl.
     */
    fun openPendingActivity() {
        when (pendingAction) {
            "Facebook" -> {
                val intent = Intent(this, FacebookDownloadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intent)
            }
            "Instagram" -> {
                val intent = Intent(this, InstaDownloadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intent)
            }
            "Whatsapp" -> {
                val intent = Intent(this, WhatsappDownloadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intent)
            }
            "Twitter" -> {
                val intent = Intent(this, TwitterDownloadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intent)
            }
            "Josh" -> {
                val intent = Intent(this, JoshDownloadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intent)
            }
            "Exit" -> {
                val intent = Intent(this@MainActivity, ExitActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            "MyDownload" -> {
                val intent = Intent(this, MyDownloadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Replaces interstitialAd with a new Facebook interstitial and starts loading it. Load errors
     * are only logged; showLoadingDialog then finds isAdLoaded false and opens the screen itself.
     * When a shown ad is dismissed, onInterstitialDismissed opens the pending screen, so the ad
     * path and the no-ad path end at the same place.
     */
    fun loadFacebookInterstitial() {
        val application = application
        val placement = AdUtils.getAppData(application)?.PLACEMENT?.facebook
        interstitialAd = InterstitialAd(this, placement?.interstitial)
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onError(ad: Ad?, adError: AdError) {
                Log.i("AD", "ERROR")
            }

            override fun onAdLoaded(ad: Ad) {
                Log.e("Debug", "Loaded")
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }

            override fun onInterstitialDisplayed(ad: Ad) {
            }

            override fun onInterstitialDismissed(ad: Ad) {
                openPendingActivity()

            }
        }
        val loadAdConfig = interstitialAd?.buildLoadAdConfig()?.withAdListener(interstitialAdListener)?.build()
        interstitialAd?.loadAd(loadAdConfig)
    }

    /**
     * Starts an admob interstitial load for the placement's interstitial unit and hands the result
     * to MainAdLoadCallback with this activity. With no placement or unit nothing is requested,
     * and showLoadingDialog opens the screen directly when admobInterstitialAd is null.
     */
    fun loadAdmobInterstitial() {
        val application = application
        val placement = AdUtils.getAppData(application)?.PLACEMENT?.admob
        val builder = AdRequest.Builder()
        val adRequest = AdRequest(builder)
        placement?.interstitial?.let { interstitial ->
            AdmobInterstitialAd.load(
                this,
                interstitial,
                adRequest,
                MainAdLoadCallback(this@MainActivity, adRequest)
            )
        }
    }

    /**
     * Handles the tile ids set in onCreate. Ids "0" to "5" record a pendingAction and, after the
     * storage check, run startDownloadFlow; a check that has to ask defers to
     * onRequestPermissionsResult. "4" calls startDownloadFlow without the storage check. "6" to
     * "8" act at once, without the ad flow.
     */
    override fun onItemClick(id: String) {
        when (id) {
            "0" -> {
                pendingAction = "Facebook"
                if (hasStoragePermission()) {
                    startDownloadFlow()
                }
            }
            "1" -> {
                pendingAction = "Instagram"
                if (hasStoragePermission()) {
                    startDownloadFlow()
                }
            }
            "2" -> {
                pendingAction = "Whatsapp"
                if (hasStoragePermission()) {
                    startDownloadFlow()
                }
            }
            "3" -> {
                pendingAction = "Twitter"
                if (hasStoragePermission()) {
                    startDownloadFlow()
                }
            }

            "4" -> {
                pendingAction = "Josh"
                startDownloadFlow()
            }

            "5" -> {
                pendingAction = "MyDownload"
                if (hasStoragePermission()) {
                    startDownloadFlow()
                }
            }

            "6" -> {
                // Any failure while building or launching the share chooser is printed and
                // dropped.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    var shareMessage = getString(R.string.str_share_app_msg) + "\n\n"
                    shareMessage = "${shareMessage}https://play.google.com/store/apps/details?id=com.daldelin.socialvideo.download"
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage.trim())
                    startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "7" -> {
                // Opens the store app through its market scheme; if no activity handles that, the
                // catch retries with the store's web page, which a browser can open.
                val uri = Uri.parse("market://details?id=$packageName")
                val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                try {
                    // NO_HISTORY keeps the store screen out of the back stack once the user leaves
                    // it.
                    myAppLinkToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                    startActivity(myAppLinkToMarket)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }

            "8" -> {
                // CLEAR_TOP closes any activities above an existing TopAppsActivity in this task
                // rather than stacking a second copy.
                val intent1 = Intent(this, TopAppsActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent1)
            }
        }
    }
}
