/*
 * Runs one of eight UI or download jobs, picked by the integer kind, on a target object whose type
 * depends on that kind. Kinds 0 and 1 update a downloads screen after a load, and kinds 5 and 6 do
 * the same for a status list fragment. Kind 2 shows an app-open ad if one is ready, kind 3 copies
 * a status file into the save folder and updates its list row, and kind 4 forwards a completion
 * event. Kind 7 runs one pass of a priority download queue. The runnable keeps no state beyond
 * kind and target; all shared state lives on the target objects.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Build
import android.os.FileUtils
import android.util.Log
import android.widget.Toast
import app.ratedialog.DownloadsLoadTask
import app.ratedialog.SplashResourceObserver
import app.ui.feedads.DownloadClickListener
import app.video.download.main.ui.media.MediaScanner
import app.ads.interstitial.FileListLoader
import app.ads.interstitial.WhatsAppStatusFragment
import app.ads.interstitial.StatusProgressFragment
import com.daldelin.socialvideo.download.utils.AdUtils
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.VideoDownloaderApp
import com.daldelin.socialvideo.download.activity.MyDownloadActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

// Runs one posted task on its target; the kind selects which.
class DownloadTaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    /**
     * Each branch casts target to the type its kind expects, so pairing a kind with the wrong
     * object throws ClassCastException. An unknown kind throws NullPointerException from the else
     * branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val task = target as DownloadsLoadTask
                val activity = task.activity
                // Only videoList decides whether the empty state shows. If videoList is empty but
                // imageList is not, the list is still hidden and the video_not_available text is
                // shown.
                if (activity.videoList.size <= 0) {
                    val binding1 = MyDownloadActivity.getBinding(activity)
                    val tvNoDataFound = binding1.tvNoDataFound
                    AdUtils.show(tvNoDataFound)
                    val binding2 = MyDownloadActivity.getBinding(activity)
                    val tvNoDataFound2 = binding2.tvNoDataFound
                    tvNoDataFound2.setText(activity.getString(R.string.video_not_available))
                    val binding3 = MyDownloadActivity.getBinding(activity)
                    val rvVideo = binding3.rvVideo
                    AdUtils.hide(rvVideo)
                } else {
                    val binding1 = MyDownloadActivity.getBinding(activity)
                    val tvNoDataFound3 = binding1.tvNoDataFound
                    AdUtils.hide(tvNoDataFound3)
                    val binding2 = MyDownloadActivity.getBinding(activity)
                    val rvVideo = binding2.rvVideo
                    AdUtils.show(rvVideo)
                }

                val videos = activity.videoList
                // Lists of zero or one element are left unsorted. Each list gets a
                // FileSortComparator built with its own argument: 0 for videos and 1 for images.
                if (videos.size > 1) {
                    videos.sortWith(
                        FileSortComparator(0)
                    )
                }

                val images = activity.imageList
                if (images.size > 1) {
                    images.sortWith(
                        FileSortComparator(1)
                    )
                }

                // The display list is built from videoList after sorting, so the adapter sees the
                // sorted order. The grid layout is set up before the adapter is attached, and the
                // progress bar is hidden last.
                activity.buildDisplayList(activity.videoList)
                activity.setupGridLayout()
                val binding3 = MyDownloadActivity.getBinding(activity)
                val rvList = binding3.rvVideo
                rvList.setAdapter(activity.getAdapter())
                val binding4 = MyDownloadActivity.getBinding(activity)
                val progressBar = binding4.progressBar
                AdUtils.hide(progressBar)
            }

            // This is the same view change as kind 0's empty path, but the text is not set, so
            // tvNoDataFound keeps whatever text it already had.
            1 -> {
                val task = target as DownloadsLoadTask
                val activity = task.activity
                val binding1 = MyDownloadActivity.getBinding(activity)
                val tvNoDataFound = binding1.tvNoDataFound
                AdUtils.show(tvNoDataFound)
                val binding2 = MyDownloadActivity.getBinding(activity)
                val progressBar = binding2.progressBar
                AdUtils.hide(progressBar)
                val binding3 = MyDownloadActivity.getBinding(activity)
                val rvVideo = binding3.rvVideo
                AdUtils.hide(rvVideo)
            }

            // The application must be a VideoDownloaderApp or the cast throws. When appOpenManager
            // is null, nothing happens.
            2 -> {
                val task = target as SplashResourceObserver
                val activity = task.activity
                val application = activity.application
                val app = application as VideoDownloaderApp
                val manager = app.appOpenManager
                if (manager != null) {
                    manager.showAdIfAvailable()
                }
            }

            3 -> {
                val listener = target as DownloadClickListener
                val listItemModel = listener.model
                val context = listener.context

                // The target folder depends on a case-sensitive suffix check. "clip.mp4" goes to
                // getSaveDirectory(context, true), while "clip.MP4" or "photo.jpg" go to
                // getSaveDirectory(context, false).
                val title: String = listItemModel.title

                val videoFile: File
                videoFile = if (title.endsWith(".mp4") == true) {
                    File(
                        "" + AdUtils.getSaveDirectory(context, true) + File.separator + title
                    )
                } else {
                    File(
                        "" + AdUtils.getSaveDirectory(context, false) + File.separator + title
                    )
                }
                // Copies the file into the save folder unless it is already there.
                val copied = if (videoFile.exists()) {
                    // An existing file at the target path is not overwritten. The user sees a
                    // toast, and copied becomes false, so the row is restored below without saving
                    // the download flag.
                    Toast.makeText(
                        context,
                        context.getString(R.string.str_video_already_exist),
                        Toast.LENGTH_SHORT
                    ).show()
                    false
                } else {
                    // The destination is rebuilt from the model title with the same suffix rule,
                    // so it names the same path that failed the existence check above.
                    val copyTitle: String = listItemModel.title

                    val videoFile: File
                    videoFile = if (copyTitle.endsWith(".mp4") == true) {

                        File(
                            "" + AdUtils.getSaveDirectory(context, true) + File.separator + copyTitle
                        )
                    } else {
                        File(
                            "" + AdUtils.getSaveDirectory(context, false) + File.separator + copyTitle
                        )
                    }
                    try {
                        // On API 29 and later the copy goes through FileUtils.copy between two
                        // streams, and use closes both streams even if the copy throws. Older
                        // versions delegate to AdUtils.copyFile.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileInputStream(listItemModel.file).use { input -> FileOutputStream(
                                    videoFile
                                ).use { FileUtils.copy(input, it) } }
                        } else {
                            AdUtils.copyFile(listItemModel.file, videoFile)
                        }
                        // The copy's modification time is set to the moment of copying.
                        // MediaScanner is then constructed with the new file; its instance is not
                        // kept.
                        videoFile.setLastModified(System.currentTimeMillis())
                        MediaScanner(context, videoFile)
                        true
                    } catch (e: IOException) {
                        e.printStackTrace()
                        false
                    }
                }
                // Both outcomes hide the row's progress bar and show its share and download icons.
                // Only a successful copy stores is_from_download_item as true.
                if (copied) {
                    val binding1 = listener.holder.binding
                    val progressBar = binding1.progressBar
                    AdUtils.hide(progressBar)
                    val binding2 = listener.holder.binding
                    val shareIcon = binding2.ivShare
                    AdUtils.show(shareIcon)
                    val binding3 = listener.holder.binding
                    val downloadIcon = binding3.ivDownload
                    AdUtils.show(downloadIcon)
                    val context2 = listener.context
                    AdUtils.saveBoolean(context2, "is_from_download_item", true)
                } else {
                    val binding1 = listener.holder.binding
                    val progressBar = binding1.progressBar
                    AdUtils.hide(progressBar)
                    val binding2 = listener.holder.binding
                    val shareIcon = binding2.ivShare
                    AdUtils.show(shareIcon)
                    val binding3 = listener.holder.binding
                    val downloadIcon = binding3.ivDownload
                    AdUtils.show(downloadIcon)
                }
            }

            4 -> {
                // The fragment's listener is read once and checked for null before use.
                val fragment = target as StatusProgressFragment
                val callback = (fragment.listener)
                // The completion event is dropped when no callback is attached.
                if (callback != null) {
                    callback.onEvent("WhatsappFragmentCompleted")
                }
            }
           // This mirrors kind 0 for the fragment, with three differences. It uses imageItems with
           // no sorting, it leaves the no-data text unchanged, and it calls populateList and
           // setupGridLayout without setting an adapter here.
           5 -> {
               val task = target as FileListLoader
               val fragment = task.owner
               if (fragment.imageItems.size <= 0) {
                   val binding1 = WhatsAppStatusFragment.getBinding(fragment)
                   val tvNoDataFound = binding1.tvNoDataFound
                   AdUtils.show(tvNoDataFound)
                   val binding2 = WhatsAppStatusFragment.getBinding(fragment)
                   val rvWhatsappStatus = binding2.rvWhatsappStatus
                   AdUtils.hide(rvWhatsappStatus)
               } else {
                   val binding1 = WhatsAppStatusFragment.getBinding(fragment)
                   val tvNoDataFound = binding1.tvNoDataFound
                   AdUtils.hide(tvNoDataFound)
                   val binding2 = WhatsAppStatusFragment.getBinding(fragment)
                   val rvWhatsappStatus = binding2.rvWhatsappStatus
                   AdUtils.show(rvWhatsappStatus)
               }
               val imageItems = fragment.imageItems
               fragment.populateList(imageItems)
               fragment.setupGridLayout()
               val binding3 = WhatsAppStatusFragment.getBinding(fragment)
               val progressBar = binding3.progressBar
               AdUtils.hide(progressBar)
           }

            // Shows the no-data text and hides the progress bar and list.
            6 -> {
                // A single binding fetch serves both the no-data text and the progress bar.
                val task = target as FileListLoader
                val fragment = task.owner
                val binding1 = WhatsAppStatusFragment.getBinding(fragment)
                AdUtils.show(binding1.tvNoDataFound)
                val progressBar = binding1.progressBar
                AdUtils.hide(progressBar)
                val binding2 = WhatsAppStatusFragment.getBinding(fragment)
                val rvWhatsappStatus = binding2.rvWhatsappStatus
                AdUtils.hide(rvWhatsappStatus)
            }

            // Each run is one pass over the queue. It can start downloads, may lengthen
            // processor.backOffTime, and re-registers the iterator for the next pass while
            // processing may continue.
            7 -> {
                val processor = target as app.fetch.PriorityListProcessorImpl
                // If processing cannot continue, nothing runs and the iterator is not
                // re-registered, so the cycle stops here.
                if (app.fetch.PriorityListProcessorImpl.canContinueToProcess(processor)) {
                    // When the manager has no free slot, the list is not read and backOffTime is
                    // not changed, but the iterator is still re-registered below.
                    if (processor.downloadManager.canAccommodateNewDownload() && app.fetch.PriorityListProcessorImpl.canContinueToProcess(processor)) {
                        // A failed read under processor.lock is logged when logger.enabled is set and
                        // counts as no pending downloads, which leads to a back-off.
                        val pending: List<app.fetch.Download> = synchronized(processor.lock) {
                            try {
                                app.fetch.FetchUtils.getPriorityList(processor.fetchHandler)
                            } catch (e: Exception) {
                                val logger = processor.logger
                                if (logger.enabled) {
                                    Log.d(logger.tag, "PriorityIterator failed access database", e)
                                }
                                emptyList()
                            }
                        }

                        // Starts pending downloads allowed on the current network; backs off when none could start.
                        var shouldBackOff = true
                        // An empty list or no network leaves shouldBackOff true, which grows the
                        // back-off.
                        if (pending.isNotEmpty() && processor.networkInfoProvider.isNetworkAvailable()) {
                            val lastIndex = pending.lastIndex
                            if (lastIndex >= 0) {
                                var index = 0
                                // The loop walks the list from index 0. It stops when the manager
                                // is full, when processing may no longer continue, or after the
                                // last element.
                                while (processor.downloadManager.canAccommodateNewDownload() && app.fetch.PriorityListProcessorImpl.canContinueToProcess(processor)) {
                                    val download = pending[index]
                                    val info = download as app.fetch.DownloadInfo
                                    // URLs that FetchUtils.isFetchFileServerUrl accepts skip the
                                    // network requirement for both the break check and the start
                                    // decision.
                                    val ignoresNetwork = app.fetch.FetchUtils.isFetchFileServerUrl(info.url)
                                    // Because && binds tighter than ||, the loop breaks in two
                                    // cases: a normal URL with no network, or processing that can
                                    // no longer continue.
                                    if (!ignoresNetwork && !processor.networkInfoProvider.isNetworkAvailable() || !app.fetch.PriorityListProcessorImpl.canContinueToProcess(processor)) {
                                        break
                                    }
                                    // A global type other than GLOBAL_OFF overrides each
                                    // download's own type. Otherwise the download's type is used,
                                    // and GLOBAL_OFF maps to ALL. Example: global UNMETERED with a
                                    // download set to ALL resolves to UNMETERED. Global GLOBAL_OFF
                                    // with a download set to WIFI_ONLY resolves to WIFI_ONLY.
                                    val networkType = if (processor.globalNetworkType != app.fetch.NetworkType.GLOBAL_OFF) {
                                        processor.globalNetworkType
                                    } else if (info.networkType == app.fetch.NetworkType.GLOBAL_OFF) {
                                        app.fetch.NetworkType.ALL
                                    } else {
                                        info.networkType
                                    }

                                    val networkProvider = processor.networkInfoProvider
                                    var onAllowedNetwork = false
                                    // WIFI_ONLY needs a connected active Wi-Fi network.
                                    if (networkType == app.fetch.NetworkType.WIFI_ONLY) {
                                        val connectivityManager =
                                            networkProvider.context.getSystemService("connectivity") as ConnectivityManager
                                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                                        onAllowedNetwork = activeNetworkInfo != null &&
                                            activeNetworkInfo.isConnected &&
                                            activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                                    }
                                    // Only one of the three checks can match the resolved type. A
                                    // type other than WIFI_ONLY, UNMETERED or ALL leaves
                                    // onAllowedNetwork false.
                                    if (!onAllowedNetwork && networkType == app.fetch.NetworkType.UNMETERED) {
                                        val connectivityManager =
                                            networkProvider.context.getSystemService("connectivity") as ConnectivityManager
                                        onAllowedNetwork = !connectivityManager.isActiveNetworkMetered
                                    }
                                    if (!onAllowedNetwork && networkType == app.fetch.NetworkType.ALL) {
                                        onAllowedNetwork = app.fetch.FetchUtils.isNetworkAvailable(networkProvider.context)
                                    }

                                    // The waiting callback fires whenever the resolved type is not
                                    // satisfied. This includes file-server downloads, which still
                                    // go on to start below.
                                    if (!onAllowedNetwork) {
                                        processor.listenerCoordinator.mainListener.onWaitingNetwork(download)
                                    }
                                    if (ignoresNetwork || onAllowedNetwork) {
                                        // This unlocked contains check is a quick filter. The
                                        // authoritative duplicate check is repeated inside the
                                        // lock.
                                        if (!processor.downloadManager.contains(info.id) && app.fetch.PriorityListProcessorImpl.canContinueToProcess(processor)) {
                                            val downloadManager = processor.downloadManager
                                            // Holding downloadManager.lock makes the duplicate check,
                                            // the capacity check and the reservation one atomic
                                            // step.
                                            synchronized(downloadManager.lock) {
                                                downloadManager.throwExceptionIfClosed()
                                                if (downloadManager.currentDownloadsMap.containsKey(info.id)) {
                                                    downloadManager.logger.d("DownloadManager already running download $download")
                                                } else if (downloadManager.downloadCounter >= downloadManager.concurrentLimit) {
                                                    downloadManager.logger.d(
                                                        "DownloadManager cannot init download $download because the download queue is full"
                                                    )
                                                } else {
                                                    // The slot is reserved before the job is submitted.
                                                    // The counter is raised and a null placeholder is
                                                    // put into both the manager map and the coordinator,
                                                    // so a repeated pass sees the id as running.
                                                    // DownloadRunnable is queued only when an executor
                                                    // exists and is not shut down.
                                                    downloadManager.downloadCounter++
                                                    downloadManager.currentDownloadsMap.put(info.id, null)
                                                    downloadManager.downloadManagerCoordinator.addFileDownloader(info.id, null)
                                                    val executor = downloadManager.executor
                                                    if (executor != null && !executor.isShutdown) {
                                                        executor.execute(DownloadRunnable(0, downloadManager, download))
                                                    }
                                                }
                                            }
                                        }
                                        // Back-off is cancelled once any download passes the
                                        // network test, even if the locked block above declined it
                                        // as already running or over the limit.
                                        shouldBackOff = false
                                    }
                                    // Breaking at lastIndex keeps index within the list; the loop
                                    // does not wrap back to the start.
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        }

                        if (shouldBackOff) {
                            // The delay jumps from 500 ms to 60000 ms and then doubles each time:
                            // 60000, 120000, 240000. It is never reset here when downloads do
                            // start. The logged minutes are truncated, so 60000 ms logs 1 and
                            // 120000 ms logs 2.
                            processor.backOffTime = if (processor.backOffTime == 500L) 60000L else processor.backOffTime * 2L
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(processor.backOffTime)
                            processor.logger.d("PriorityIterator backoffTime increased to $minutes minute(s)")
                        }
                    }
                    // Re-registering schedules the next pass only while processing may still
                    // continue, whether or not the back-off changed.
                    if (app.fetch.PriorityListProcessorImpl.canContinueToProcess(processor)) {
                        processor.registerPriorityIterator()
                    }
                }
            }

            else -> throw NullPointerException()
        }
    }
}
