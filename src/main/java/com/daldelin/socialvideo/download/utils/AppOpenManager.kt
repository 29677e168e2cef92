/*
 * Loads and shows app open ads in response to activity and process lifecycle callbacks. Creating
 * the manager registers it for both kinds of callback, and onActivityStarted and onActivityResumed
 * record the current activity and set isFirstLaunch when the splash activity appears. When the
 * process comes to the foreground after the first launch and a network is up, showAdIfAvailable
 * shows the held ad or else calls loadAd. isAdAvailable reads the shared appOpenAd and loadTime
 * and treats an ad as usable for four hours. Dismissing an ad clears it, then either reloads it
 * or, on first launch, notifies the splash activity.
 */
package com.daldelin.socialvideo.download.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import app.ui.callback.AppOpenAdCloseListener

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.google.android.gms.internal.ads.AdsLogger
import com.google.android.gms.internal.ads.AdClientRegistry
import com.google.android.gms.internal.ads.AdRequestParcel
import com.google.android.gms.internal.ads.AdRequestDataBuilder
import com.google.android.gms.internal.ads.AdRequestData
import com.google.android.gms.internal.ads.AdSizeParcel
import com.google.android.gms.internal.ads.AppOpenAdLoadCallbackBinder
import com.google.android.gms.internal.ads.AppOpenOrientationParcel
import com.google.android.gms.internal.ads.LoadedAppOpenAd
import com.google.android.gms.internal.ads.AppOpenAdLoader
import com.google.android.gms.internal.ads.AppOpenAdLoaderCreator
import com.google.android.gms.internal.ads.MediationAdapterCreator

import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.daldelin.socialvideo.download.activity.SplashActivity

import java.util.Date

/** Applies lifecycle callbacks to load and show app open ads.  */
class AppOpenManager(var videoDownloaderApp: VideoDownloaderApp, var application: AppOpenAdCloseListener) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * The ad that showAdIfAvailable presents; null means none, and dismissal clears it so the next
     * show needs a new load.
     */
    var appOpenAd: LoadedAppOpenAd? = null
    /**
     * Epoch milliseconds compared with Date().time; with the default 0, current time minus 0 is
     * far above four hours, so an ad is only usable once this is set.
     */
    var loadTime: Long = 0

    // Keep track of the current Activity.
    var currentActivity: Activity? = null
    /**
     * Set true when the ad is shown and false on dismissal or failure; it stops a second ad from
     * being shown over the first.
     */
    private var isShowingAd = false

    /**
     * Registration in init means constructing the manager is enough to start tracking, and every
     * extra instance would react to the same events.
     */
    init {
        videoDownloaderApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Load an ad.
     */
    fun loadAd() {
        // Do not load an ad if a fresh one is already available.
        if (isAdAvailable) {
            return
        }
        val loadCallback: AppOpenAdLoadCallback = LoadCallback(this)
        val requestDataBuilder = AdRequestDataBuilder()
        // The same fixed test device id is added to every request.
        requestDataBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val requestData = AdRequestData(requestDataBuilder)
        val appData = videoDownloaderApp.appData
        // If appData, PLACEMENT, admob or app_open is null, toString() gives the text "null", so
        // adUnitId itself is never null.
        val appOpen = appData?.PLACEMENT?.admob?.app_open
        val adUnitId = appOpen.toString()
        Preconditions.checkNotNull(videoDownloaderApp, "Context cannot be null.")
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
        val adapterCreator = MediationAdapterCreator()
        try {
            // The loader is built for the app open size and unit id, given orientation value 1 and
            // the callback, then started; a RemoteException from any of these calls is logged and
            // the load is dropped.
            val adSize = AdSizeParcel.forAppOpenAd()
            val loaderCreator = AppOpenAdLoaderCreator(AdClientRegistry.INSTANCE.adClient, videoDownloaderApp, adSize, adUnitId, adapterCreator)
            val adLoader = loaderCreator.create(videoDownloaderApp, false) as AppOpenAdLoader
            adLoader.setOrientation(AppOpenOrientationParcel(1))
            adLoader.setLoadCallback(
                AppOpenAdLoadCallbackBinder(
                    loadCallback,
                    adUnitId
                )
            )
            adLoader.loadAd(AdRequestParcel.create(videoDownloaderApp, requestData))
        } catch (e: RemoteException) {
            AdsLogger.logRemoteCallError("#007 Could not call remote method.", e)
        }
    }

    /** Check if ad exists and can be shown.  */
    val isAdAvailable: Boolean
        get() = (appOpenAd != null
                && Date().time - loadTime < 4 * 3600000L)

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable) {
            Log.e("DEBUG", "Will show ad.")
            // This callback is attached to the ad before it is shown, so showing, dismissal and
            // failure all update this manager's state.
            val contentCallback = object : FullScreenContentCallback() {
                /** Clears the shown ad and loads the next one.  */
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable returns false.
                    appOpenAd = null
                    isShowingAd = false
                    // After the first launch, a dismissal reloads straight away when a network is
                    // up, so the next foreground can show a fresh ad.
                    if (!VideoDownloaderApp.getInstance().isFirstLaunch) {
                        val connectivityManager =
                            videoDownloaderApp
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val isConnected: Boolean
                        // On API 29 and above, the device counts as connected only if the active
                        // network has a cellular, Wi-Fi or ethernet transport; older versions use
                        // activeNetworkInfo instead.
                        isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val network = connectivityManager.activeNetwork
                            val capabilities = connectivityManager.getNetworkCapabilities(
                                network
                            )
                            (capabilities != null && (capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            )
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
                        } else {
                            val networkInfo = connectivityManager.activeNetworkInfo
                            networkInfo != null && networkInfo.isConnected
                        }
                        if (isConnected) {
                            loadAd()
                        }
                    }
                    // On first launch no reload happens; instead the splash activity, if it has an
                    // instance, is told the ad closed, and isFirstLaunch is cleared so later
                    // foregrounds take the normal path.
                    if (VideoDownloaderApp.getInstance().isFirstLaunch) {
                        // Throws ClassCastException if the AppOpenAdCloseListener passed in is not a
                        // VideoDownloaderApp.
                        val app = application as VideoDownloaderApp
                        SplashActivity.instance?.onAppOpenAdClosed()
                        app.isFirstLaunch = false
                    }
                }

                /** Called when an app open ad is shown.  */
                override fun onAdShowedFullScreenContent() {
                    // Blocks showAdIfAvailable until onAdDismissedFullScreenContent() clears it.
                    isShowingAd = true
                }

                // A failed show is handled as a dismissal, so the ad is dropped, isShowingAd is
                // reset and the reload or splash notice still runs.
                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                    onAdDismissedFullScreenContent()
                }
            }

            // Copying the property into a local keeps the null check valid while the ad is used.
            val ad = appOpenAd
            if (ad != null) {
                val activity = currentActivity
                // The callback goes into the ad's own content callback holder, and that holder is
                // what gets passed to show.
                ad.contentCallback.callback = contentCallback
                if (activity == null) {
                    AdsLogger.logWarning("The activity for show is null, will proceed with show using the context provided when loading the ad.")
                }
                try {
                    // The activity may be null here; it is still wrapped and passed on, as the
                    // warning above says.
                    ad.appOpenAd.show(com.google.android.gms.dynamic.ObjectWrapper(activity), ad.contentCallback)
                } catch (e: RemoteException) {
                    AdsLogger.logRemoteCallError("#007 Could not call remote method.", e)
                }
            }

        } else {
            // This branch also runs while an ad is on screen, but in that case loadAd returns
            // early because the held ad is still fresh.
            Log.e("DEBUG", "Can not show ad.")
            loadAd()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // localClassName drops the app package prefix, so this matches only the splash activity;
        // both start and resume set the flag so it is true whenever the splash comes up.
        if (activity.localClassName == "activity.SplashActivity") {
            videoDownloaderApp.isFirstLaunch = true
        }
        // The latest started or resumed activity is the one the ad is shown over.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.localClassName == "activity.SplashActivity") {
            videoDownloaderApp.isFirstLaunch = true
        }
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the current one.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not
     * for each activity started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // On first launch no ad is shown from here.
        if (!VideoDownloaderApp.getInstance().isFirstLaunch) {
            val applicationContext = videoDownloaderApp.applicationContext
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected: Boolean

            // Check if the device is connected to the internet
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                isConnected =
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                isConnected = networkInfo != null && networkInfo.isConnected
            }

            // An ad is shown only when a network is up; showAdIfAvailable itself starts a load
            // when no ad is ready.
            if (isConnected) {
                showAdIfAvailable()
            }
        }
    }

    /**
     * Going to the background changes nothing; the held ad and its loadTime carry over to the next
     * foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
    }

    /** Load callback of the app-open ad; AppOpenAdLoadCallbackBinder reads the manager from it. */
    class LoadCallback(val appOpenManager: AppOpenManager) : AppOpenAdLoadCallback()
}
