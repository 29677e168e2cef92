/*
 * Shows download rows in a RecyclerView, with an ad row placed at every adapter position that is a
 * nonzero multiple of three. The adapter keeps its own list of DownloadItem wrappers.
 * updateDownload appends or refreshes an item by DownloadInfo id, and updateProgress also stores
 * ETA and speed, or drops the item when its download is removed or deleted. row() turns a list
 * index into an adapter position, and onBindViewHolder reverses it with position - position / 3,
 * so both must change together with getItemViewType. Button taps go through per-status listener
 * objects that receive the callback at bind time.
 */
package app.download.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldelin.socialvideo.download.utils.AdUtils
import app.download.facebook.ui.DownloadItem
import app.download.facebook.sample.FacebookQueue
import app.download.util.formatEta
import app.download.util.formatSpeed
import app.download.util.getStatusText
import app.fetch.Download
import app.fetch.Status
import app.fetch.DownloadInfo
import app.ui.binding.AbstractAdBinding
import app.ui.binding.DownloadItemBindingBase
import app.ui.callback.DownloadActionListener
import com.daldelin.socialvideo.download.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import java.util.Locale
import unnamed.AdPlaceholderListener

class DownloadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds downloads in arrival order, indexed by list index rather than adapter position; items
     * are added only in updateDownload and removed only in updateProgress.
     */
    private val downloadList = ArrayList<DownloadItem>()
    /**
     * Set from the parent on every onCreateViewHolder call, so it stays uninitialized until the
     * first view holder is created.
     */
    lateinit var context: Context
    /**
     * Each button listener receives the value current at bind time, so assigning it later affects
     * only rows bound afterwards.
     */
    var callback: DownloadActionListener? = null

    /**
     * Any view type other than 0 inflates the ad layout in onCreateViewHolder.
     */
    private val adViewType = 1

    override fun getItemViewType(position: Int): Int {
        // Positions 3, 6, 9 and so on are ad rows; position 0 is excluded even though 0 % 3 == 0.
        return if (position != 0 && position % 3 == 0) {
            adViewType
        } else {
            0
        }
    }

    /**
     * The count is the position the next download would take: three downloads give row(3) = 4
     * rows, with an ad at position 3 after them, while four downloads give 5.
     */
    override fun getItemCount(): Int = row(downloadList.size)

    /**
     * Maps a list index to its adapter position: index 3 gives 3 + 1 = 4 and index 5 gives 5 + 2 =
     * 7, while for index 0 the term (0 - 1) / 2 truncates toward zero, so the first item sits at
     * position 0.
     */
    private fun row(index: Int) = index + (index - 1) / 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == 0) {
            val binding: DownloadItemBindingBase = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_facebook_download, parent, false
            )
            return ProgressViewHolder(binding)
        } else {
            val binding: AbstractAdBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_ad_view, parent, false
            )
            return AdViewHolder(binding)
        }
    }

    fun updateDownload(download: Download?) {
        var item: DownloadItem? = null
        // Rows are matched by DownloadInfo id; a null download never matches.
        val position = downloadList.indexOfFirst { download != null && it.id == (download as DownloadInfo).id }

        // An unknown id appends a new wrapper, whose id falls back to 0 when download is null.
        if (position == -1) {
            item = DownloadItem()
            item?.id = (download as DownloadInfo?)?.id ?: 0
            item?.download = download
            downloadList.add(item!!)
            // Notifies from the new item's position to the end, so it also covers the ad row that
            // the new count may add: the third item notifies positions 2 and 3, the fourth only
            // position 4.
            this.notifyItemRangeInserted(row(downloadList.size - 1), itemCount - row(downloadList.size - 1))
        } else {
            downloadList[position].download = download
            this.notifyItemChanged(row(position))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProgressViewHolder) {
            // Reverses row(): position 4 holds list index 4 - 1 = 3, and position 7 holds 7 - 2 =
            // 5.
            val item = downloadList[position - position / 3]
            val context = holder.binding.root.context
            // A recycled holder may still carry the previous row's listener, so it is cleared here
            // and only the status branches below set a new one.
            holder.binding.btnAction.setOnClickListener(null)
            holder.binding.btnAction.isEnabled = true
            val download = item.download as DownloadInfo?
            val url = download?.url ?: ""
            val uri = Uri.parse(url)
            val status = download?.status
            holder.binding.tvTitle.text = uri.lastPathSegment
            holder.binding.tvStatus.text = status?.getStatusText(context)
            var progress: Int = download?.progress ?: 0
            // A progress of -1 is shown as 0%.
            if (progress == -1) {
                progress = 0
            }
            holder.binding.progressBar.progress = progress

            holder.binding.tvProgress.text = context.getString(R.string.percent_progress, progress)

            // An eta of -1 and a speed of 0 leave their text blank instead of being formatted.
            holder.binding.tvTimeRemaining.text =
                if (item.eta == -1L) "" else formatEta(item.eta, context)

            holder.binding.tvDownloadedBytesPerSecond.text =
                if (item.speed == 0L) "" else formatSpeed(item.speed, context)

            when (status) {
                Status.DOWNLOADING, Status.QUEUED -> {
                    holder.binding.btnAction.text =
                        context.getString(R.string.pause).uppercase(Locale.ROOT)
                    holder.binding.btnAction
                        .setOnClickListener(
                            PauseActionListener(
                                holder,
                                callback,
                                item
                            )
                        )
                }
                Status.ADDED -> {
                    holder.binding.btnAction.text =
                        context.getString(R.string.download).uppercase(Locale.ROOT)
                    holder.binding.btnAction
                        .setOnClickListener(
                            StartActionListener(
                                holder,
                                callback,
                                item
                            )
                        )
                }
                Status.PAUSED -> {
                    holder.binding.btnAction.text =
                        context.getString(R.string.resume).uppercase(Locale.ROOT)
                    holder.binding.btnAction
                        .setOnClickListener(
                            ResumeActionListener(
                                holder,
                                callback,
                                item
                            )
                        )
                }
                // This branch sets no button text or listener, so the button keeps the listener
                // cleared above.
                Status.COMPLETED -> {
                    // On every bind of a completed row, entries equal to its url are removed from
                    // FacebookQueue.urls. The id, or -1 if missing, then goes to cancelDownload
                    // before onCompleted fires.
                    val urls = FacebookQueue.urls
                    // TO remove it from downloaded list
                    var i = 0
                    // removeAt(i--) steps back so that the i++ below revisits the element that
                    // shifted into slot i; without it, adjacent equal urls would be skipped.
                    while (i < FacebookQueue.urls.size) {
                        if (urls[i] == download?.url) {
                            FacebookQueue.urls.removeAt(i--)
                        }
                        i++
                    }
                    callback?.cancelDownload(download?.id ?: -1)
                    callback?.onCompleted()
                }
                Status.FAILED -> {
                    holder.binding.btnAction.text =
                        context.getString(R.string.retry).uppercase(Locale.ROOT)
                    holder.binding.btnAction
                        .setOnClickListener(
                            RetryActionListener(
                                holder,
                                callback,
                                item
                            )
                        )
                }
                else -> {

                }
            }
        } else if (holder is AdViewHolder) {
            val context = holder.binding.root.context
            // The holder's context is cast to Activity, which throws for any other context; its
            // application supplies the configured native ad unit id.
            val application = (context as Activity).application
            val adUnitId = AdUtils.getAppData(application)?.PLACEMENT?.admob?.native

            val adLoaderBuilder = AdLoader.Builder(context, adUnitId)
            adLoaderBuilder.forUnifiedNativeAd(AdPlaceholderListener(1, holder, context))

            val nativeAdOptions = NativeAdOptions.Builder().build()
            adLoaderBuilder.withNativeAdOptions(nativeAdOptions)
            adLoaderBuilder.withAdListener(AdSpaceHider(holder))
            val adLoader = adLoaderBuilder.build()
            // A new ad load starts on every bind of an ad row, including rebinds from scrolling or
            // notifyDataSetChanged.
            adLoader.loadAd(AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build())
        }
    }

    fun updateProgress(download: Download, etaInMilliseconds: Long, downloadedBytesPerSecond: Long) {
        // Only the first item with a matching id is handled, and the break also stops the loop
        // right after removeAt shifts the list.
        for (i in 0 until downloadList.size) {
            val item = downloadList[i]
            if (item.id == (download as DownloadInfo).id) {
                if (download.status == Status.REMOVED || download.status == Status.DELETED) {
                    downloadList.removeAt(i)
                    // Removing an item shifts the ad layout of every later row, so the whole set
                    // is refreshed rather than a single position.
                    this.notifyDataSetChanged()
                } else {
                    item.download = download
                    item.eta = etaInMilliseconds
                    item.speed = downloadedBytesPerSecond
                    this.notifyItemChanged(row(i))
                }
                break
            }
        }
    }
}
