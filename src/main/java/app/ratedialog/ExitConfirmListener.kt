/*
 * Handles a click by saving prefIsRateUsDone as false, applying ad settings, dismissing the dialog
 * and setting the activity's pendingAction to Exit. It then checks for a usable network. When one
 * is found, it asks the activity to load an AdMob or Facebook interstitial, shows the loading
 * dialog and returns. With no network, it calls openPendingActivity at once. The dialog is
 * dismissed before either path, so nothing that follows depends on it staying open.
 */
package app.ratedialog

import com.daldelin.socialvideo.download.utils.AdUtils
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import app.download.util.configureAds
import com.daldelin.socialvideo.download.activity.MainActivity
import com.daldelin.socialvideo.download.api.models.AppSettings

/**
 * settings may be null and is passed to configureAds as it is.
 */
class ExitConfirmListener(val activity: MainActivity, val settings: AppSettings?, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The "prefIsRateUsDone" key is written with false before anything else, whether or not a
        // network is found below.
        AdUtils.saveBoolean(activity, "prefIsRateUsDone", false)
        activity.configureAds(settings)
        dialog.dismiss()
        // This is set before the network check so that both the interstitial path and the direct
        // openPendingActivity call see "Exit".
        activity.pendingAction = "Exit"
        val connectivityManager =
            this.activity.getSystemService("connectivity") as ConnectivityManager
        // Set to false at the start of both branches and to true only when a check passes.
        var isNetwork: Boolean

        // On Q and later, only cellular, Wi-Fi or Ethernet transport counts as online. With no
        // active network the capabilities are null and the result stays false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isNetwork = false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                // A network whose only transport is some other kind, such as Bluetooth, counts as
                // offline.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ) {
                    isNetwork = true
                }
            }
        }
        else{
            isNetwork = false
            // activeNetworkInfo is the older API used below Q. It is null when no network is
            // active.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                isNetwork = true
            }
        }
        // When online, an interstitial is requested and the method returns early.
        // openPendingActivity runs only when no network is found.
        if (isNetwork) {
            // Whatever AdUtils.isAlternateAdsEnabled returns, AdUtils.isAdmobSelected alone decides
            // between AdMob and Facebook.
            if (AdUtils.isAlternateAdsEnabled(activity.application)) {
                if (AdUtils.isAdmobSelected(activity.application)) {
                    activity.loadAdmobInterstitial()
                } else {
                    activity.loadFacebookInterstitial()
                }
            } else if (AdUtils.isAdmobSelected(activity.application)) {
                activity.loadAdmobInterstitial()
            } else {
                activity.loadFacebookInterstitial()
            }
            // Shown after the interstitial load has been requested, whichever branch ran.
            activity.showLoadingDialog()
            return
        }
        activity.openPendingActivity()
    }
}
