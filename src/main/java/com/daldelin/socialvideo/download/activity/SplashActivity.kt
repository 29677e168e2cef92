/*
 * Shows a full-screen splash with a progress bar, starts both ad SDKs, then decides when to move
 * on to StartActivity. When a network is available, it requests app settings with
 * Rx2AndroidNetworking and writes the loading, success or error state into a LiveData that
 * SplashResourceObserver watches. With no network, it skips the request and opens StartActivity at
 * once. A static instance reference lets other code reach the live splash, for example to call
 * onAppOpenAdClosed.
 */
package com.daldelin.socialvideo.download.activity

import com.daldelin.socialvideo.download.utils.AdUtils
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.EmptyInitListener
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.daldelin.socialvideo.download.api.models.Resource
import com.daldelin.socialvideo.download.api.models.ResponseApp
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.rx2androidnetworking.Rx2AndroidNetworking
import app.ui.binding.ProgressBindingBase
import app.ratedialog.SplashResourceObserver
import app.download.viewmodel.AppResponseObserver
import app.download.viewmodel.DownloadViewModel
import app.download.viewmodel.ErrorObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashActivity : AppCompatActivity() {
    lateinit var viewModel: DownloadViewModel
    lateinit var binding: ProgressBindingBase

    companion object {
        /**
         * Points to the latest created splash and is cleared in onDestroy; it is null when no
         * splash is alive.
         */
        var instance: SplashActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the content view is set, because window features cannot be requested
        // once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        instance = this
        // Test ads only in debuggable builds.
        AdSettings.setTestMode((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions rely only on the FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }
        viewModel = ViewModelProvider(this).get(DownloadViewModel::class.java)
        // The completion callback is empty, so nothing waits for Mobile Ads to finish starting.
        MobileAds.initialize(this) { }

        AudienceNetworkAds.isInitialized(this)
        AudienceNetworkAds.buildInitSettings(this)
            .withInitListener(EmptyInitListener.INSTANCE)
            .initialize()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On Q and above, only cellular, Wi-Fi or Ethernet transport counts as online; null
        // capabilities, or any other transport alone, give false.
        val networkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) == true
        } else {
            connectivityManager.activeNetworkInfo?.isConnected == true
        }

        if (networkAvailable) {
            // Load the app settings from the server and react to the result
            val appSettings = MutableLiveData<Resource<ResponseApp>>()
            val params = HashMap<String, String>()
            params["package_name"] = application.packageName
            // Sends "1" when the stored app_is_new_user flag reads false, and "0" otherwise.
            params["is_newuser"] = if (!AdUtils.getBoolean(application.applicationContext, "app_is_new_user")) "1" else "0"
            // Loading is set before the request starts, so the observer attached below first sees
            // the loading state.
            appSettings.value = Resource.loading(null)
            // The request runs on the io scheduler and delivers on the main thread. Success and
            // error both write into appSettings, and the disposable is held by the view model.
            viewModel.disposables.add(
                Rx2AndroidNetworking.get(System.getProperty("app.settings.url", "https://settings.example/GetAppSettingData"))
                    .addQueryParameter(params)
                    .build()
                    .getObjectSingle(ResponseApp::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AppResponseObserver(appSettings), ErrorObserver(appSettings, application))
            )
            appSettings.observe(this, SplashResourceObserver(this))
        } else {
            // The offline path marks the app as not on first launch before leaving.
            VideoDownloaderApp.getInstance().isFirstLaunch = false
            navigateToStart()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older splash being destroyed from clearing a newer one's
        // reference.
        if (instance === this) instance = null
    }

    fun onAppOpenAdClosed() {
        navigateToStart()
    }

    fun navigateToStart() {
        AdUtils.hide(binding.progressBar)
        val intent = Intent(this, StartActivity::class.java)
        // REORDER_TO_FRONT brings an existing StartActivity in the task to the front instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        // After 100 ms the splash and the activities below it with the same affinity are finished,
        // once the start request has already been issued.
        Handler(Looper.getMainLooper()).postDelayed({
            finishAffinity()
        }, 100)
    }
}
