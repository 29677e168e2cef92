/*
 * Lets the user supply a link containing "myjosh" (typed, pasted, or taken from the host
 * activity's shared text) and starts a UrlParseTask for it. Before that, the download click is
 * checked for emptiness, URL shape, the "myjosh" marker and connectivity. On every Nth click an
 * interstitial ad is loaded instead, behind a non-cancelable progress dialog driven by
 * AdCountdownTimer. A native ad from AdMob or Facebook is loaded when the view is created. The ad
 * callback objects are each given this fragment, and the public @JvmField fields (dialog,
 * indicator, ad objects) are the state they share with it. binding is set in onCreateView and must
 * exist before onViewCreated or any click handler runs.
 */
package app.download.fragment

import com.daldelin.socialvideo.download.utils.AdUtils
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.ui.callback.FragmentCallback
import app.ui.binding.DownloadBinding
import app.download.parse.DownloadCallback
import app.download.parse.UrlParseTask
import app.storage.MediaDirectories
import app.download.util.pasteUrl
import app.util.CommonUtils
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
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.daldelin.socialvideo.download.josh.JoshDownloadActivity
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import unnamed.NativeAdLoadedListener

/**
 * Acts as the click listener for both buttons and as the DownloadCallback passed to UrlParseTask,
 * so parse results come back to this same instance.
 */
class DownloadFragment(val callback: FragmentCallback? = null) : BaseDownloadFragment(), View.OnClickListener, DownloadCallback {
    companion object {
        const val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun getBinding(fragment: DownloadFragment): DownloadBinding = fragment.binding
    }

    lateinit var binding: DownloadBinding
    /**
     * Created fresh on each click where an interstitial is due; the ad callbacks receive this
     * fragment, which is how they can reach the dialog.
     */
    @JvmField var adLoadingDialog: Dialog? = null
    /**
     * Found inside adLoadingDialog and starts at 0 of 100 each time the dialog is built.
     */
    @JvmField var progressIndicator: CircularProgressIndicator? = null
    @JvmField var admobInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Assigned in loadFacebookInterstitial before its load starts, so InterstitialAdCallback can
     * reach the same instance through the fragment.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var admobNativeAd: com.google.android.gms.ads.formats.UnifiedNativeAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With alternate ads enabled, the stored choice is flipped after each load, so networks
        // alternate across view creations: if AdMob is stored, AdMob loads and false is stored, so
        // the next creation loads Facebook. Otherwise the stored choice is only read.
        if (AdUtils.isAlternateAdsEnabled((activity ?: requireActivity()).application)) {
            if (CommonUtils.isAdmobSelected(activity ?: requireActivity(), "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application")) {
                loadAdmobNative()
                CommonUtils.setAdmobSelected(activity ?: requireActivity(), "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application", false)
            } else {
                loadFacebookNativeAd()
                CommonUtils.setAdmobSelected(activity ?: requireActivity(), "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application", true)
            }
        } else {
            if (CommonUtils.isAdmobSelected(activity ?: requireActivity(), "(mContext ?: requireActivity())",
                    "(mContext ?: requireActivity()).application")) {
                loadAdmobNative()
            } else {
                loadFacebookNativeAd()
            }
        }
        // The progress tint is applied only on Lollipop and later; older devices keep the default
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AdUtils.setProgressColor(binding.progressBar, activity ?: requireContext(), R.color.color_purple)
        }
        binding.etUrl.hint = getString(R.string.str_josh_paste_link)
        binding.btnDownload.setBackgroundColor(ContextCompat.getColor(activity ?: requireContext(), R.color.color_purple))
        binding.btnDownload.setTextColor(ContextCompat.getColor(activity ?: requireContext(), R.color.white))
        // Media folders are created here, before any download can start.
        MediaDirectories(activity ?: requireContext()).createDirectories()
        // The cast requires the host to be JoshDownloadActivity, otherwise it throws
        // ClassCastException; shared text is prefilled only when it contains "myjosh".
        val sharedLink = (requireActivity() as JoshDownloadActivity).sharedText
        if (sharedLink.contains("myjosh")) {
            binding.etUrl.setText(sharedLink)
        }
        binding.btnPaste.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)
    }

    /**
     * The placement id comes from app data through a null-safe chain, so missing settings pass a
     * null id to NativeAd. The listener receives both the fragment and the ad it loads.
     */
    private fun loadFacebookNativeAd() {
        val appData = AdUtils.getAppData(requireActivity().application)
        val facebookNativePlacement = appData?.PLACEMENT?.facebook
        val nativeAdFb = NativeAd(activity ?: requireContext(), facebookNativePlacement?.native)
        val nativeAdLoadListener = NativeAdLoadListener(this, nativeAdFb)
        nativeAdFb.loadAd(nativeAdFb.buildLoadAdConfig()?.withAdListener(nativeAdLoadListener)?.build())
    }

    /**
     * Reverses the UI change made by fetchVideoPage: the progress bar hides and the input layout
     * shows again before the message appears.
     */
    fun showMessage(msg: String) {
        AdUtils.hide(binding.progressBar)
        AdUtils.show(binding.linearLayout)
        AdUtils.showMessage(activity ?: requireContext(), msg)
    }

    /**
     * The input layout is made invisible, so it keeps its space, while the task runs; the raw,
     * untrimmed field text is passed to UrlParseTask, which reports back through DownloadCallback.
     */
    fun fetchVideoPage() {
        // Show ProgressBar
        AdUtils.show(binding.progressBar)
        AdUtils.makeInvisible(binding.linearLayout)
        val dataFetchTask = UrlParseTask(activity ?: requireContext(), this)
        dataFetchTask.execute(binding.etUrl.text.toString())
    }

    private fun loadFacebookInterstitial() {
        val appData = AdUtils.getAppData(requireActivity().application)
        val facebookInterstitialPlacement = appData?.PLACEMENT?.facebook
        interstitialAd = InterstitialAd(activity ?: requireContext(), facebookInterstitialPlacement?.interstitial)
        val interstitialAdCallback = InterstitialAdCallback(this)
        interstitialAd?.loadAd(interstitialAd?.buildLoadAdConfig()?.withAdListener(interstitialAdCallback)?.build())
    }

    /**
     * If the AdMob placement or its interstitial unit id is null, nothing is requested and no
     * callback is created.
     */
    private fun loadAdmobInterstitial() {
        val appData = AdUtils.getAppData(requireActivity().application)
        val admobPlacement = appData?.PLACEMENT?.admob
        val adRequestBuilder = com.google.android.gms.ads.AdRequest.Builder()
        val adRequest = com.google.android.gms.ads.AdRequest(adRequestBuilder)
        admobPlacement?.let {
            it.interstitial?.let { unitId ->
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity ?: requireContext(), unitId, adRequest, InterstitialLoadCallback(this, adRequest))
            }
        }
    }

    /**
     * The native loader is built in steps: listener, options, ad listener, then the AdLoader. A
     * RemoteException at any step is logged and the later steps still run. If building the
     * AdLoader fails, adLoader stays null and the loadAd call is skipped by the safe-call chain.
     */
    private fun loadAdmobNative() {
        val appData = AdUtils.getAppData(requireActivity().application)
        val admobPlacement = appData?.PLACEMENT?.admob
        val context = activity ?: requireContext()
        val nativeUnitId = admobPlacement?.native
        Preconditions.checkNotNull(context, "context cannot be null")
        // The ad client comes from the shared AdClientRegistry instance rather than from this
        // fragment.
        val adManager = AdClientRegistry.INSTANCE.adClient
        val adapterCreator = MediationAdapterCreator()
        val loaderRemote = NativeAdLoaderBuilderCreator(adManager, context, nativeUnitId, adapterCreator).create(context, false) as NativeAdLoaderBuilder
        val nativeAdLoadedListener = NativeAdLoadedListener(2, this)
        try {
            loaderRemote.forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper(nativeAdLoadedListener))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to add google native ad listener", e)
        }
        val nativeAdOptions = com.google.android.gms.ads.formats.NativeAdOptions.Builder().build()
        try {
            loaderRemote.withNativeAdOptions(NativeAdOptionsParcel(nativeAdOptions))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to specify native ad options", e)
        }
        // AdSpaceHider is given this fragment and is registered as the loader's general ad
        // listener.
        val adSpaceHider = AdSpaceHider(this)
        try {
            loaderRemote.withAdListener(AdListenerWrapper(adSpaceHider))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logSetupError("Failed to set AdListener.", e)
        }
        var adLoader: com.google.android.gms.ads.AdLoader? = null
        try {
            adLoader = com.google.android.gms.ads.AdLoader(context, loaderRemote.build())
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to build AdLoader.", e)
        }
        // request with a registered test device
        val requestBuilder = AdRequestDataBuilder()
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = AdRequestData(requestBuilder)
        try {
            adLoader?.loader?.loadAd(AdRequestParcel.create(adLoader.context, request))
        } catch (e: RemoteException) {
            com.google.android.gms.internal.ads.AdsLogger.logLoadError("Failed to load ad.", e)
        }
    }

    /**
     * Only the two button ids are handled; any other view, or a null view, falls through the when
     * with no effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPaste -> {
                // pasteUrl is given the "myjosh" marker along with the context, and its result
                // replaces the field's text.
                binding.etUrl.setText(pasteUrl(activity ?: requireContext(), "myjosh"))
            }
            R.id.btnDownload -> {
                var shouldProceed = true
                // Checks run in order and stop at the first failure: empty text, then
                // Patterns.WEB_URL on trimmed text, then the "myjosh" marker on untrimmed text,
                // then connectivity. Each failure shows its own message and clears shouldProceed.
                if (TextUtils.isEmpty(binding.etUrl.text.toString())) {
                    shouldProceed = false
                    AdUtils.showMessage(activity ?: requireContext(), getString(R.string.str_enter_url));
                } else if (!Patterns.WEB_URL.matcher(binding.etUrl.text.toString().trim()).matches()) {
                    shouldProceed = false
                    AdUtils.showMessage(activity ?: requireContext(), getString(R.string.str_enter_valid_url));
                } else if(!binding.etUrl.text.toString().contains("myjosh")){
                    shouldProceed = false
                    AdUtils.showMessage(activity ?: requireContext(), getString(R.string.str_enter_valid_url));
                } else {
                    // From Android Q onward the active network counts as connected only if it has
                    // a cellular, Wi-Fi or ethernet transport. Earlier versions rely on
                    // activeNetworkInfo.isConnected. A null network or null info counts as
                    // offline.
                    val cm = (activity ?: requireContext()).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val isInternet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val network = cm.activeNetwork
                        val networkCapabilities = cm.getNetworkCapabilities(network)
                        networkCapabilities != null &&
                                networkCapabilities.run {
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                }
                    } else {
                        val activeNetworkInfo = cm.activeNetworkInfo
                        activeNetworkInfo != null && activeNetworkInfo.isConnected
                    }
                    if (!isInternet) {
                        shouldProceed = false
                        AdUtils.showMessage(activity ?: requireContext(), getString(R.string.str_check_internet_msg));
                    }
                }
                if (shouldProceed) {
                    val appData = AdUtils.getAppData(requireActivity().application)
                    // takeIf treats a missing, zero or negative setting as no ads. adclickno is
                    // then -1, so every valid click goes straight to fetchVideoPage.
                    val adInnerclickcount = appData?.APP_SETTINGS?.ad_innerclickcount?.takeIf { it > 0 }
                    // 0 means an interstitial is due on this click
                    val adclickno = if (adInnerclickcount != null) {
                        (requireActivity().application as VideoDownloaderApp).joshClickCount % adInnerclickcount.toInt()
                    } else -1
                    // With ad_innerclickcount 3 and joshClickCount 3, 3 % 3 = 0, so an ad is due
                    // and the count is reset to 1. Counts 1 and 2 then fetch directly and
                    // increment, and count 3 triggers the next ad, so after a reset every third
                    // valid click shows one.
                    if (adclickno == 0) {
                        (requireActivity().application as VideoDownloaderApp).joshClickCount = 1
                        // In both branches the interstitial network follows
                        // AdUtils.isAdmobSelected for the application.
                        if (AdUtils.isAlternateAdsEnabled(requireActivity().application)) {
                            if (AdUtils.isAdmobSelected(requireActivity().application)) {
                                loadAdmobInterstitial()
                            } else {
                                loadFacebookInterstitial()
                            }
                        } else {
                            if (AdUtils.isAdmobSelected(requireActivity().application)) {
                                loadAdmobInterstitial()
                            } else {
                                loadFacebookInterstitial()
                            }
                        }
                        // The dialog cannot be canceled by the user. AdCountdownTimer receives the
                        // fragment, a 2000 ms total and a 10 ms tick, and works from the dialog
                        // and indicator stored in the fields above.
                        adLoadingDialog = Dialog(activity ?: requireContext())
                        adLoadingDialog?.setContentView(R.layout.dialog_ad_loading)
                        progressIndicator = adLoadingDialog?.findViewById(R.id.circularProgressBar)
                        progressIndicator?.setProgress(0.0, 100.0)
                        adLoadingDialog?.setCancelable(false)
                        adLoadingDialog?.show()
                        AdCountdownTimer(this, 2000L, 10L).start()

                    } else {
                        (requireActivity().application as VideoDownloaderApp).joshClickCount++
                        fetchVideoPage()
                    }
                }
            }
        }
    }

}
