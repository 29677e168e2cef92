/*
 * Turns a pasted or shared post link into a media fetch, and places native and interstitial ads
 * around it. onCreateView sets binding. onViewCreated then loads one native ad, prepares
 * directories and the shared MediaInfoFetcher, and wires both buttons to onClick. A valid download
 * tap either calls fetchInstagramJson directly or, on every Nth valid tap, starts an interstitial
 * with a blocking loading dialog, using a counter kept on the VideoDownloaderApp object. Results
 * go to downloadCallback. The static queueDownload adds a file name to InstaQueue.urls and
 * notifies processListener unless that file already exists locally.
 */
package app.insta.download.ui

import com.daldelin.socialvideo.download.utils.AdUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.download.util.pasteUrl
import app.network.MediaInfoFetcher
import app.storage.MediaDirectories
import app.ui.binding.DownloadBinding
import app.ui.callback.FragmentCallback
import app.media.saver.core.insta.sample.InstaQueue
import app.util.CommonUtils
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
import com.daldelin.socialvideo.download.instagram.InstaDownloadActivity
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import java.io.File
import java.net.URI
import unnamed.NativeAdLoadedListener

/**
 * The processListener may be null, as when the system recreates the fragment through its no-argument
 * constructor, in which case a queued download notifies no one.
 */
class InstaDownloadFragment(val processListener: FragmentCallback? = null) : BaseInstaFragment(), View.OnClickListener {

    /**
     * Set only in onCreateView. Any method, including the companion's getBinding and
     * queueDownload, throws UninitializedPropertyAccessException if it reads this before then.
     */
    lateinit var binding: DownloadBinding
    /**
     * Holds the process-wide MediaInfoFetcher.instance, assigned in onViewCreated. Until then the
     * safe call in fetchInstagramJson does nothing.
     */
    var instaFetcher: MediaInfoFetcher? = null
    @JvmField
    var admobNativeAd: com.google.android.gms.ads.formats.UnifiedNativeAd? = null

    /**
     * Passed to fetchMedia as the receiver of the fetch result. It is built with this fragment.
     */
    val downloadCallback = ResponseObserver(this)
    /**
     * Created only when an interstitial is due. It is not cleared afterwards, so it keeps the last
     * dialog.
     */
    @JvmField
    var loadingDialog: Dialog? = null
    /**
     * Looked up inside the loading dialog's layout, and set to 0 of a maximum of 100 when the
     * dialog opens.
     */
    @JvmField
    var progressIndicator: CircularProgressIndicator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false)
        val view: View = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Whether AdMob or Facebook is used depends on CommonUtils.isAdmobSelected. When
        // AdUtils.isAlternateAdsEnabled holds, the network just used is also written back through
        // CommonUtils.setAdmobSelected: false after AdMob, true after Facebook. Otherwise the value
        // is only read.
        if (AdUtils.isAlternateAdsEnabled((activity ?: requireActivity()).application)) {

            // With alternation on and a stored flag of true, this creation loads AdMob and stores
            // false. The next creation then loads Facebook and stores true, so the two networks
            // take turns.
            if (CommonUtils.isAdmobSelected(
                    (activity ?: requireActivity()),
                    "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application"
                )
            ) {
                loadAdmobNativeAd()
                CommonUtils.setAdmobSelected(
                    (activity ?: requireActivity()),
                    "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application",
                    false
                )
            } else {
                loadFacebookNativeAd()
                CommonUtils.setAdmobSelected(
                    (activity ?: requireActivity()),
                    "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application",
                    true
                )
            }
        } else {
            if (CommonUtils.isAdmobSelected(
                    (activity ?: requireActivity()),
                    "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application"
                )
            ) {
                loadAdmobNativeAd()
            } else {
                loadFacebookNativeAd()
            }
        }


        // The progress colour is applied only on API 21 and above. Older devices keep the default
        // tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AdUtils.setProgressColor(
                binding.progressBar,
                requireContext(),
                R.color.color_red
            )
        }

        binding.etUrl.hint = getString(R.string.str_insta_paste_link)
        binding.btnDownload.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_red
            )
        )
        binding.btnDownload.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        // Runs on every view creation, before the buttons are wired.
        val mediaDirectories = MediaDirectories(requireContext())
        mediaDirectories.createDirectories()

        // Shared fetcher instance, bound to the current activity
        val activity = requireActivity()
        // Creates the singleton lazily. The activity is reassigned each time, so a recreated
        // fragment rebinds the shared fetcher to its current activity.
        if (MediaInfoFetcher.instance == null) {
            MediaInfoFetcher.instance = MediaInfoFetcher()
        }
        MediaInfoFetcher.activity = activity
        instaFetcher = MediaInfoFetcher.instance

        // The cast requires the host to be InstaDownloadActivity. Any other host throws
        // ClassCastException here.
        val url = (requireActivity() as InstaDownloadActivity).sharedText

        // Shared text is prefilled only when it contains "insta". Otherwise the field keeps
        // whatever it already held.
        if (url.contains("insta") || url.contains("instagram")) {
            binding.etUrl.setText(url)
        }

        binding.btnPaste.setOnClickListener(this@InstaDownloadFragment)
        binding.btnDownload.setOnClickListener(this@InstaDownloadFragment)
    }

    /**
     * Only request code 1002 with RESULT_OK repeats the fetch. All other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            fetchInstagramJson()
        }
    }

    fun fetchInstagramJson() {
        // The progress bar shows and the form hides before any check runs. Of the outcomes in this
        // method, only an empty normalized URL restores them.
        AdUtils.show(binding.progressBar)
        AdUtils.makeInvisible(binding.linearLayout)
        try {
            // Repeats the host check from onClick, because the onActivityResult path reaches this
            // method without passing through onClick.
            if (binding.etUrl.text.toString().contains("www.instagram.com")) {
                // Post URL without query, asking for the JSON form of the page. A link the URI parser
                // rejects normalizes to "" (normalizeUrl has said so) and fetches nothing.
                val postUrl = normalizeUrl(binding.etUrl.text.toString())
                if (postUrl.isEmpty()) {
                    AdUtils.hide(binding.progressBar)
                    AdUtils.show(binding.linearLayout)
                    return
                }
                // A link with path /p/abc/ and query igsh=1 loses the query in normalizeUrl, then
                // gains ?__a=1 here.
                val url = postUrl + "?__a=1"
                Log.e("Debug", binding.etUrl.text.toString())
                // The session cookie is a setting (app.insta.cookie); the default is the built-in one.
                instaFetcher?.fetchMedia(downloadCallback, url,
                    System.getProperty("app.insta.cookie", "ds_user_id=<USER_ID>; sessionid=<SESSION_ID>"))
            }
        } catch (e: Exception) {
            // Exceptions are printed and not rethrown. This leaves the progress bar shown and the
            // form hidden.
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the URI with the five-argument constructor, passing null as the query, so scheme,
     * authority, path and fragment survive. Text that URI(String) rejects, such as text containing
     * a space, shows a message and returns "".
     */
    fun normalizeUrl(url: String): String {
        var mUrl = ""
        try {
            val uri = URI(url)
            mUrl = URI(
                uri.scheme, uri.authority,
                uri.path, null, uri.fragment
            ).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AdUtils.showMessage(requireContext(), getString(R.string.str_enter_valid_url))
        }
        return mUrl
    }

    /**
     * lateinit: reading it before something assigns it throws.
     */
    lateinit var admobInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd

    /**
     * The placement id comes from app data and is null when app data or its Facebook placement is
     * missing. It is passed on as is. FacebookNativeAdListener receives both this fragment and the
     * ad.
     */
    fun loadFacebookNativeAd() {
        val appData = AdUtils.getAppData((requireActivity().application))
        val nativeAd = NativeAd(
            (activity ?: requireContext()),
            appData?.PLACEMENT?.facebook?.native
        )
        val nativeListener = FacebookNativeAdListener(this@InstaDownloadFragment, nativeAd)
        // Each step of the chain is a safe call, so the config is nullable, and loadAd receives
        // whatever the chain produced.
        val loadAdConfig: NativeAdBase.NativeLoadAdConfig? = nativeAd
            .buildLoadAdConfig()
            ?.withAdListener(nativeListener)
            ?.build()
        nativeAd
            .loadAd(loadAdConfig)
    }

    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Each call replaces interstitialAd with a new instance and starts loading it.
     * InterstitialListener receives this fragment.
     */
    fun loadFacebookInterstitial() {
        val appData = AdUtils.getAppData((requireActivity().application))
        interstitialAd = InterstitialAd(
            (activity ?: requireContext()),
            appData?.PLACEMENT?.facebook?.interstitial
        )
        val interstitialListener = InterstitialListener(this@InstaDownloadFragment)
        val loadAdConfig = interstitialAd
            ?.buildLoadAdConfig()
            ?.withAdListener(interstitialListener)
            ?.build()
        interstitialAd?.loadAd(loadAdConfig)
    }

    /**
     * A null AdMob interstitial unit id means no request is made. The same request object goes to
     * both load and InterstitialLoadCallback.
     */
    fun loadAdmobInterstitial() {
        val appData = AdUtils.getAppData((requireActivity().application))
        val unitId = appData?.PLACEMENT?.admob?.interstitial

        val adRequestBuilder = com.google.android.gms.ads.AdRequest.Builder()
        val adRequest = com.google.android.gms.ads.AdRequest(adRequestBuilder)

        if (unitId != null) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity ?: requireContext(), unitId,
                adRequest, InterstitialLoadCallback(this, adRequest)
            )
        }
    }

    /**
     * Builds the native loader step by step: unified native listener, options, ad listener, then
     * build and request. Each step catches RemoteException, logs it and continues, so a failed
     * step leaves only its own part unset while later steps still run.
     */
    fun loadAdmobNativeAd() {

        val appData = AdUtils.getAppData((requireActivity().application))
        val context = requireContext()
        val unitId = appData?.PLACEMENT?.admob?.native

        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "context cannot be null")
        val adsClient = AdClientRegistry.INSTANCE.adClient
        val adapterCreator = MediationAdapterCreator()
        // unitId may be null here. The object returned by create is cast to NativeAdLoaderBuilder,
        // and a different type would throw ClassCastException.
        val loaderBuilder = NativeAdLoaderBuilderCreator(adsClient, context, unitId, adapterCreator).create(context, false) as NativeAdLoaderBuilder

        // The listener receives the value 1 and this fragment.
        val nativeListener = NativeAdLoadedListener(
            1,
            this
        )
        try {
            loaderBuilder.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(nativeListener))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to add google native ad listener", e)
        }
        val nativeAdOptions = com.google.android.gms.ads.formats.NativeAdOptions.Builder().build()
        try {
            loaderBuilder.withNativeAdOptions(NativeAdOptionsParcel(nativeAdOptions))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to specify native ad options", e)
        }
        // AdSpaceHider receives this fragment and is attached through AdListenerWrapper.
        val adListener = AdSpaceHider(this)
        try {
            loaderBuilder.withAdListener(AdListenerWrapper(adListener))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to set AdListener.", e)
        }

        // Create ad loader and load the ad; no ad is requested when building it failed.
        var nativeAdLoader: com.google.android.gms.ads.AdLoader? = null
        try {
            nativeAdLoader = com.google.android.gms.ads.AdLoader(context, loaderBuilder.build())
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to build AdLoader.", e)
        }

        val adRequestBuilder = AdRequestDataBuilder()
        adRequestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = AdRequestData(adRequestBuilder)
        try {
            nativeAdLoader?.loader?.loadAd(AdRequestParcel.create(nativeAdLoader.context, adRequest))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to load ad.", e)
        }

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // A null view matches no branch, so the tap is ignored.
        when (v?.id) {
            // Replaces the field's text with the result of pasteUrl for "insta".
            R.id.btnPaste -> {
                binding.etUrl.setText(
                    pasteUrl(
                        requireContext(),
                        "insta"
                    )
                )
            }
            R.id.btnDownload -> {
                var isValid = false
                if (TextUtils.isEmpty(binding.etUrl.text.toString())) {
                    AdUtils.showMessage(requireContext(), getString(R.string.str_enter_url))
                } else if (!Patterns.WEB_URL.matcher(binding.etUrl.text.toString()).matches()) {
                    AdUtils.showMessage(
                        requireContext(),
                        getString(R.string.str_enter_valid_url)
                    )
                } else {
                    // Online means an active cellular, Wi-Fi or Ethernet network
                    val connectivityManager =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // On API 29 and above, a missing active network yields null capabilities and
                    // so false. Older versions use NetworkInfo.isConnected instead.
                    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } else {
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        activeNetworkInfo != null && activeNetworkInfo.isConnected
                    }
                    if (isConnected) {
                        if (binding.etUrl.text.toString().contains("www.instagram.com")) {
                            isValid = true
                        } else {
                            AdUtils.showMessage(
                                (activity ?: requireContext()),
                                getString(R.string.insta_url_not_valid)
                            )
                        }
                    } else {
                        AdUtils.showMessage(
                            requireContext(),
                            getString(R.string.str_check_internet_msg)
                        )
                    }
                }
                if (isValid) {
                    val appData = AdUtils.getAppData((requireActivity().application))

                    // takeIf maps 0 and negative settings to null, which leads to the -1 case
                    // below.
                    val adInnerClickCount = appData?.APP_SETTINGS?.ad_innerclickcount?.takeIf { it > 0 }

                    // An interstitial is shown once every ad_innerclickcount downloads
                    val adClickNo = if (adInnerClickCount != null) {
                        ((requireActivity().application) as VideoDownloaderApp).innerClickCount % adInnerClickCount.toInt()
                    } else {
                        -1
                    }

                    // With ad_innerclickcount = 3, showing an ad resets the count to 1. The next
                    // valid taps see 1 and then 2, which only increment. The tap that sees 3 gives
                    // 3 % 3 = 0 and shows the ad again, so one tap in three triggers it. A null or 0
                    // setting yields -1, which never matches.
                    if (adClickNo == 0) {
                        ((requireActivity().application) as VideoDownloaderApp).innerClickCount = 1
                        // Both outer branches make the same choice, so only AdUtils.isAdmobSelected
                        // decides between AdMob and the Facebook interstitial here.
                        if (AdUtils.isAlternateAdsEnabled((requireActivity().application))) {
                            if (AdUtils.isAdmobSelected((requireActivity().application))) {
                                loadAdmobInterstitial()
                            } else {
                                loadFacebookInterstitial()
                            }
                        } else {
                            if (AdUtils.isAdmobSelected((requireActivity().application))) {
                                loadAdmobInterstitial()
                            } else {
                                loadFacebookInterstitial()
                            }
                        }

                        // Build a Dialog
                        loadingDialog = Dialog(activity ?: requireContext()).apply {
                            setContentView(R.layout.dialog_ad_loading)
                        }
                        // Found in the dialog_ad_loading layout. It is null if that layout has no
                        // circularProgressBar, and the safe calls then skip it.
                        progressIndicator =
                            loadingDialog?.findViewById(R.id.circularProgressBar)
                        progressIndicator?.setProgress(
                            0.0,
                            100.0
                        )
                        // Not cancelable, so the back button and taps outside the dialog do not
                        // close it.
                        loadingDialog?.setCancelable(false)
                        loadingDialog?.show()
                        // Unlike the else branch, this path does not call fetchInstagramJson
                        // itself. The fragment, 2000 and 10 go to AdCountdownTimer.
                        AdCountdownTimer(
                            this,
                            2000,
                            10
                        ).start()
                    } else {
                        ((requireActivity().application) as VideoDownloaderApp).innerClickCount += 1
                        // The counter was incremented just above, so the next tap compares the new
                        // value.
                        fetchInstagramJson()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Constant 0, not read anywhere in this file.
         */
        const val DEFAULT_INT = 0

        /**
         * Static access to a fragment's lateinit binding. It throws if called before that
         * fragment's onCreateView.
         */
        @JvmStatic
        fun getBinding(fragment: InstaDownloadFragment): DownloadBinding = fragment.binding

        @JvmStatic
        fun queueDownload(fragment: InstaDownloadFragment, fileName: String?) {
            // A null videoDir becomes File(""), for which exists() is false and mkdirs() creates
            // nothing.
            val videoDirPath = MediaDirectories.videoDir
            File(videoDirPath ?: "").apply {
                if (!this.exists()) {
                    this.mkdirs()
                }
            }
            // fileName may be null here. It is passed on unchanged.
            val path = InstaQueue.buildLocalPath(
                fileName
            )

            // A file already at that path counts as a duplicate. It shows a message, queues
            // nothing, and keeps the field's text.
            if (File(path).exists()) {
                AdUtils.showMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.str_video_already_exist)
                )
            } else {
                // A null file name is queued as "".
                InstaQueue.urls.add(
                    fileName ?: ""
                )
                // The field is cleared only after queuing. With a null processListener, nothing is
                // notified, as the class comment says.
                fragment.binding.etUrl.setText("")
                fragment.processListener?.onEvent("InstaFragmentProcess")
            }
        }
    }
}
