package c0.g.b.a.e.a

import android.net.ConnectivityManager
import android.os.Build
import android.os.Parcel
import android.util.Log
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.daldelin.socialvideo.download.activity.SplashActivity
import com.daldelin.socialvideo.download.utils.AppOpenManager.LoadCallback
import java.util.Date
import java.util.Objects

class lg2 : l62, sg2 {
    @JvmField
    val b: com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback?

    @JvmField
    val e: String?

    override fun t2(errorParcel: wl2?) { // c0.g.b.a.e.a.sg2
        if (this.b != null) {
            // Throws if the error parcel is null.
            val adError = errorParcel!!.b()
            val loadCallback = this.b as LoadCallback
            Objects.requireNonNull(loadCallback)
            Log.e("DEBUG", adError.message.toString())
            val activity = loadCallback.appOpenManager.currentActivity
            // localClassName is relative to the package, so only a failure while the splash screen
            // is current moves on to the start screen.
            if (activity?.localClassName == "activity.SplashActivity") {
                val videoDownloaderApp = loadCallback.appOpenManager.onCloseAppOpenAd as VideoDownloaderApp
                Objects.requireNonNull(videoDownloaderApp)
                val instance = SplashActivity.instance
                if (instance != null) {
                    instance.navigateToStart()
                }
                // Clearing this stops X2 from auto-showing an ad that loads later.
                videoDownloaderApp.isFirstLaunch = false
            }
            Objects.requireNonNull(this.b)
        }
    }

    override fun X2(ad: og2?) { // c0.g.b.a.e.a.sg2
        if (this.b != null) {
            val appOpenAd = ng2(ad, this.e)
            val loadCallback = this.b as LoadCallback
            Objects.requireNonNull(loadCallback)
            val appOpenManager = loadCallback.appOpenManager
            // The ad and load time, in epoch milliseconds, are stored before any show attempt, so
            // showAdIfAvailable sees them.
            appOpenManager.appOpenAd = appOpenAd
            appOpenManager.loadTime = Date().time
            if (VideoDownloaderApp.getInstance().isFirstLaunch) {
                val context = loadCallback.appOpenManager.videoDownloaderApp
                val systemService = context.getSystemService("connectivity")
                val connectivityManager = systemService as ConnectivityManager
                var connected = false
                if (Build.VERSION.SDK_INT >= 29) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Only the three listed transports count; with no active network the
                    // capabilities are null and it stays disconnected.
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                        connected = true
                    }
                } else {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        connected = true
                    }
                }
                if (connected) {
                    loadCallback.appOpenManager.showAdIfAvailable()
                }
            }
            Objects.requireNonNull(this.b)
        }
    }

    override fun h1(code: Int) { // c0.g.b.a.e.a.sg2
        val loadCallback = this.b
        if (loadCallback != null) {
            Objects.requireNonNull(loadCallback)
        }
    }

    /**
     * Code 1 delivers a loaded ad, 3 an error parcel, and 2 reads an int that is ignored. Any
     * other code returns false with no reply.
     */
    override fun p4(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean { // c0.g.b.a.e.a.l62
        if (code == 1) {
            val binder = data.readStrongBinder()
            var appOpenAd: og2? = null
            // A null binder passes a null ad to X2. A same-process og2 is used directly; otherwise
            // qg2 wraps the binder.
            if (binder != null) {
                val localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd")
                if (localInterface is og2) {
                    appOpenAd = localInterface
                } else {
                    appOpenAd = qg2(binder)
                }
            }
            X2(appOpenAd)
        } else if (code == 2) {
            data.readInt()
        } else if (code != 3) {
            return false
        } else {
            t2(k62.a(data, wl2.CREATOR))
        }
        // Handled codes must write the no-exception header before returning true, or the caller's
        // reply read fails.
        reply.writeNoException()
        return true
    }

    constructor(loadCallback: com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback?, str: String?) : super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback") {
        this.b = loadCallback
        this.e = str
    }
}
