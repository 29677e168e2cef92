package app.ui.feedads

import com.daldelin.socialvideo.download.utils.AdUtils
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ads.interstitial.OwnerHolder
import app.whatsapp.ui.model.VideoItem
import com.daldelin.socialvideo.download.VideoDownloaderApp
import unnamed.DownloadTaskRunnable

class DownloadClickListener(
    val holder: WhatsappViewHolder,
    val model: VideoItem,
    val context: Context,
    val host: OwnerHolder?,
) : View.OnClickListener {
    /**
     * Schedules the delayed download task, then counts the click toward an interstitial. The ad
     * part is skipped when host or its owner is null.
     */
    override fun onClick(view: View?) {
        AdUtils.show(holder.binding.progressBar)
        AdUtils.hide(holder.binding.ivShare)
        AdUtils.hide(holder.binding.ivDownload)
        val handler = Handler(Looper.getMainLooper())
        // Runs on the main thread 800 ms after the click.
        handler.postDelayed(DownloadTaskRunnable(3, this), 800)
        host?.owner?.run {
            // every ad_innerclickcount-th click shows an interstitial
            val interval = AdUtils.getAppData(requireActivity().application)?.APP_SETTINGS?.ad_innerclickcount?.takeIf { it > 0 }?.let {
                ((requireActivity().application as VideoDownloaderApp).innerClickCount % it.toInt())
            } ?: -1
            // A missing or zero setting gives -1, which never matches, so the counter only grows. With
            // ad_innerclickcount 3, a count of 3 gives 0, an ad loads and the count resets to 1.
            // It then climbs through 2 and 3 and fires again, one ad per three clicks.
            if (interval == 0) {
                (requireActivity().application as VideoDownloaderApp).innerClickCount = 1
                if (AdUtils.isAlternateAdsEnabled(requireActivity().application)){
                    if (AdUtils.isAdmobSelected(requireActivity().application)){
                        loadAdmobInterstitial()
                    }else {
                        loadFacebookInterstitial()
                    }
                }else {
                    if (AdUtils.isAdmobSelected(requireActivity().application)){
                        loadAdmobInterstitial()
                    }else {
                        loadFacebookInterstitial()
                    }
                }
                // Shows the loading dialog unless one is already on screen. When no dialog exists
                // yet, it is shown as well.
                progressDialog?.run { if (!isShowing) showAdLoadingDialog() } ?: showAdLoadingDialog()
            } else {
                (requireActivity().application as VideoDownloaderApp).innerClickCount++
            }
        }
    }
}
