/*
 * Receives app-open ad load results over a Binder and routes them to the app's AppOpenManager.
 * dispatchTransaction decodes each transaction code and calls the load or failure handler; both
 * act only when the stored callback is non-null, and both cast it to AppOpenManager.LoadCallback
 * to reach the manager. A successful load stores the ad and its time on the manager and, on first
 * launch with a network, shows it at once. A failure while the splash screen is current moves on
 * to the start screen and clears the first-launch flag that the load path reads.
 */
package com.google.android.gms.internal.ads

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Parcel
import android.util.Log
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.daldelin.socialvideo.download.activity.SplashActivity
import com.daldelin.socialvideo.download.utils.AppOpenManager.LoadCallback
import java.util.Date
import java.util.Objects

class AppOpenAdLoadCallbackBinder : BinderStub, IAppOpenAdLoadCallback {
    /**
     * Typed as the library's callback but cast to LoadCallback inside the handlers, so any other
     * implementation throws ClassCastException there.
     */
    @JvmField
    val adLoadCallback: com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback?

    @JvmField
    val adUnitId: String?

    override fun onAppOpenAdFailedToLoad(errorParcel: AdErrorParcel?) { // com.google.android.gms.internal.ads.IAppOpenAdLoadCallback
        if (this.adLoadCallback != null) {
            // Throws if the error parcel is null.
            val adError = errorParcel!!.toAdError()
            val loadCallback = this.adLoadCallback as LoadCallback
            Objects.requireNonNull(loadCallback)
            Log.e("DEBUG", adError.message.toString())
            // With no current activity the safe call yields null, the comparison below fails, and
            // the log line is all that happens.
            val activity = loadCallback.appOpenManager.currentActivity
            // localClassName is relative to the package, so only a failure while the splash screen
            // is current moves on to the start screen.
            if (activity?.localClassName == "activity.SplashActivity") {
                // Throws ClassCastException if the manager's application is not a
                // VideoDownloaderApp.
                val videoDownloaderApp = loadCallback.appOpenManager.application as VideoDownloaderApp
                Objects.requireNonNull(videoDownloaderApp)
                val instance = SplashActivity.instance
                // When no splash instance is set, navigation is skipped but isFirstLaunch is still
                // cleared below.
                if (instance != null) {
                    instance.navigateToStart()
                }
                // Clearing this stops onAppOpenAdLoaded from auto-showing an ad that loads later.
                videoDownloaderApp.isFirstLaunch = false
            }
            Objects.requireNonNull(this.adLoadCallback)
        }
    }

    override fun onAppOpenAdLoaded(ad: IAppOpenAd?) { // com.google.android.gms.internal.ads.IAppOpenAdLoadCallback
        if (this.adLoadCallback != null) {
            // Wraps the ad, which may be null, together with the ad unit id. A null ad comes from
            // a code-1 transaction that carried no binder.
            val appOpenAd = LoadedAppOpenAd(ad, this.adUnitId)
            val loadCallback = this.adLoadCallback as LoadCallback
            Objects.requireNonNull(loadCallback)
            val appOpenManager = loadCallback.appOpenManager
            // The ad and load time, in epoch milliseconds, are stored before any show attempt, so
            // showAdIfAvailable sees them.
            appOpenManager.appOpenAd = appOpenAd
            appOpenManager.loadTime = Date().time
            // The ad is shown automatically only on first launch. Later loads only store the ad
            // and its time, as above.
            if (VideoDownloaderApp.getInstance().isFirstLaunch) {
                val context = loadCallback.appOpenManager.videoDownloaderApp
                // Looks up the service by its string name, which is the value of
                // Context.CONNECTIVITY_SERVICE.
                val systemService = context.getSystemService("connectivity")
                val connectivityManager = systemService as ConnectivityManager
                var connected = false
                // Q is API 29. Older releases use the NetworkInfo check in the else branch
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Only the three listed transports count; with no active network the
                    // capabilities are null and it stays disconnected.
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                        connected = true
                    }
                } else {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // The active network info is null when there is no active network, which
                    // leaves connected false.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        connected = true
                    }
                }
                // Without a connection the ad is not shown now, but it stays stored on the
                // manager.
                if (connected) {
                    loadCallback.appOpenManager.showAdIfAvailable()
                }
            }
            Objects.requireNonNull(this.adLoadCallback)
        }
    }

    override fun onAppOpenAdFailedToLoadWithCode(code: Int) { // com.google.android.gms.internal.ads.IAppOpenAdLoadCallback
        // Unlike onAppOpenAdFailedToLoad, this path neither logs nor leaves the splash screen.
        val loadCallback = this.adLoadCallback
        if (loadCallback != null) {
            Objects.requireNonNull(loadCallback)
        }
    }

    /**
     * Code 1 delivers a loaded ad, 3 an error parcel, and 2 reads an int that is ignored. Any
     * other code returns false with no reply.
     */
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean { // com.google.android.gms.internal.ads.BinderStub
        if (code == 1) {
            val binder = data.readStrongBinder()
            var appOpenAd: IAppOpenAd? = null
            // A null binder passes a null ad to onAppOpenAdLoaded. A same-process IAppOpenAd is used
            // directly; otherwise AppOpenAdProxy wraps the binder.
            if (binder != null) {
                val localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd")
                if (localInterface is IAppOpenAd) {
                    appOpenAd = localInterface
                } else {
                    appOpenAd = AppOpenAdProxy(binder)
                }
            }
            onAppOpenAdLoaded(appOpenAd)
        } else if (code == 2) {
            data.readInt()
        } else if (code != 3) {
            // Returning false tells the caller the code was not handled, and nothing is written to
            // reply.
            return false
        } else {
            // The parcel read here is passed straight on. If it comes back null,
            // onAppOpenAdFailedToLoad throws before logging anything.
            onAppOpenAdFailedToLoad(ParcelHelper.readParcelable(data, AdErrorParcel.CREATOR))
        }
        // Handled codes must write the no-exception header before returning true, or the caller's
        // reply read fails.
        reply.writeNoException()
        return true
    }

    /**
     * Both arguments may be null. A null callback makes every handler do nothing, but handled
     * codes still send the reply header.
     */
    constructor(loadCallback: com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback?, adUnitId: String?) : super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback") {
        this.adLoadCallback = loadCallback
        this.adUnitId = adUnitId
    }
}
