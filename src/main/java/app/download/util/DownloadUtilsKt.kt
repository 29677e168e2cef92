/*
 * Formats download and file data for display, and reads clipboard text and ad settings.
 * formatSpeed, formatEta and getStatusText feed the download rows by choosing a string resource
 * for each range or status. formatDate, formatFileSize and getDuration describe a saved file,
 * returning empty text, "Unknown" or 0 when it cannot be read. pasteUrl and configureAds work on a
 * Context: the first shows toasts through AdUtils, and the second writes ad platform choices into
 * AdUtils.
 */
@file:JvmName("DownloadUtilsKt")
package app.download.util

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaMetadataRetriever
import com.daldelin.socialvideo.download.utils.AdUtils
import app.fetch.Status
import com.daldelin.socialvideo.download.R
import com.daldelin.socialvideo.download.api.models.AppSettings
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Uses a 12-hour clock with an AM/PM marker in the device locale; any exception yields an empty
 * string.
 */
fun File.formatDate() : String{
    return try{
        val formatter = SimpleDateFormat("dd-MM-yyyy  hh:mm:aa", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = Date(lastModified()).time
        formatter.format(calendar.time)
    }catch (e : Exception){
        ""
    }
}

fun formatSpeed(downloadedBytesPerSecond: Long, context: Context): String {
    if (downloadedBytesPerSecond < 0) {
        return ""
    }
    // Uses decimal units: 1,500,000 B/s gives mb = 1.5 and the MB string with "1.5", 2,500 gives
    // "2.5" in the KB string, and anything under 1,000, including 0, is reported in bytes.
    val kb = downloadedBytesPerSecond.toDouble() / 1000
    val mb = kb / 1000
    val decimalFormat = DecimalFormat(".##")
    return when {
        mb >= 1 -> {
            context.getString(R.string.download_speed_mb, decimalFormat.format(mb))
        }
        kb >= 1 -> {
            context.getString(R.string.download_speed_kb, decimalFormat.format(kb))
        }
        else -> {
            context.getString(R.string.download_speed_bytes, downloadedBytesPerSecond)
        }
    }
}

fun formatEta(etaInMilliSeconds: Long, context: Context): String {
    if (etaInMilliSeconds < 0) {
        return ""
    }
    // Splits whole seconds into hours, minutes and seconds: 3,725,000 ms is 3725 s, which gives 1
    // hour, 2 minutes and 5 seconds in the hours string, while under one second gives 0 in the
    // seconds string.
    var seconds = (etaInMilliSeconds / 1000).toInt()
    val hours = (seconds / 3600).toLong()
    seconds -= (hours * 3600).toInt()
    val minutes = (seconds / 60).toLong()
    seconds -= (minutes * 60).toInt()
    return if (hours > 0) {
        context.getString(R.string.download_eta_hrs, hours, minutes, seconds)
    } else if (minutes > 0) {
        context.getString(R.string.download_eta_min, minutes, seconds)
    } else {
        context.getString(R.string.download_eta_sec, seconds)
    }
}

/**
 * Returns the media duration in milliseconds as read from the file's metadata, or 0 when the
 * source cannot be opened or the value is missing or not an integer; the retriever is released on
 * every path.
 */
fun getDuration(path: String): Int {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        val file = File(path)
        var duration: Int
        mediaMetadataRetriever.setDataSource(file.absolutePath)
        duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        return duration
    } catch (e: Exception) {
        return 0
    } finally {
        mediaMetadataRetriever.release()
    }
}

/**
 * Uses binary units. Below 1024 bytes the raw double is printed without a space, as in
 * "512.0Bytes", and larger sizes are rounded to two places, so 1,572,864 bytes gives "1.5 MB".
 */
fun File.formatFileSize(): String {
    val value: Double
    if (!isFile) return "Unknown"
    value = length().toDouble()
    return when {
        value < 1024 -> {
            value.toString() + "Bytes"

        }
        value >= 1024 && value < 1048576 -> {
            roundOff(value / 1024).toString() + " KB"
        }
        // The value > 1024 checks always hold once the earlier branches have failed, so only the
        // upper limits choose the unit.
        value > 1024 && value < 1048576 * 1024 -> {
            roundOff(value / (1048576)).toString() + " MB"
        }
        value > 1024 && value < 1048576L * 1024 * 1024 -> {
            roundOff(value / (1048576 * 1024)).toString() + " GB"
        }
        else -> {
            roundOff(value / (1048576L * 1024 * 1024)).toString() + " TB"
        }
    }
}

/**
 * Any status not listed, such as ADDED or DELETED, shows the unknown-status string.
 */
fun Status.getStatusText(context: Context) = when (this) {
    Status.NONE -> context.getString(R.string.str_not_queued)
    Status.QUEUED -> context.getString(R.string.str_waiting_queue)
    Status.DOWNLOADING -> context.getString(R.string.str_downloading)
    Status.PAUSED -> context.getString(R.string.str_pause)
    Status.COMPLETED -> context.getString(R.string.done)
    Status.FAILED -> context.getString(R.string.str_error)
    Status.REMOVED -> context.getString(R.string.str_removed)
    else -> context.getString(R.string.str_unknown)
}

/**
 * Shows a toast and returns an empty string when the clipboard has no clip or no items, or when
 * the text lacks key.
 */
fun pasteUrl(context: Context, key : String): String = with(context) {
    // Gets a handle to the clipboard service.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = clipboard.primaryClip

    if (clipData == null) {
        toast(getString(R.string.insta_url_not_avail))
        return ""
    }

    if (clipData.itemCount > 0) {
        val item = clipData.getItemAt(0)
        // Only the first clip item is examined; its text must contain key to be returned.
        val text = item.text.toString()
        return if (text.contains(key))
            return text
        else{
            toast(getString(R.string.insta_url_not_valid))
            return ""
        }
    } else {
        toast(getString(R.string.insta_url_not_avail))
        return ""
    }
}

/**
 * Writes the ad platform mode into AdUtils from a comma-separated platform list; the receiver is
 * cast to Activity in both branches.
 */
fun Context.configureAds(appSetting: AppSettings?){
    val platformList = appSetting?.ad_platform?.split(",")
    val platformLists = listOf(platformList)
    val platforms = platformLists[0] as List<String>?
    if (appSetting?.ad_platform_type.equals("Sequence", ignoreCase = true)) {
        AdUtils.setAlternatePlatforms((this as Activity).application, false)
        if (platforms?.get(0).equals("admob", ignoreCase = true)) {
            AdUtils.setAdmobSelected(application, true)
        } else {
            AdUtils.setAdmobSelected(application, false)
        }
    } else {
        // Alternation stays on only for two or more platforms: "admob,other" keeps it on and
        // selects AdMob, a single platform turns it off, and a null list leaves AdMob unselected.
        AdUtils.setAlternatePlatforms((this as Activity).application, true)
        if (platforms != null && platforms.isEmpty()) {
            AdUtils.setAdmobSelected(application, true)
        } else if (platforms != null && platforms.size == 1) {
            AdUtils.setAlternatePlatforms(application, false)
            if (platforms[0].equals("admob", ignoreCase = true)) {
                AdUtils.setAdmobSelected(application, true)
            } else {
                AdUtils.setAdmobSelected(application, false)
            }
        } else {
            if (platforms?.get(0).equals("admob", ignoreCase = true)) {
                AdUtils.setAdmobSelected(application, true)
            } else {
                AdUtils.setAdmobSelected(application, false)
            }
        }
    }
}

private fun Context.toast(message: String) = AdUtils.showMessage(this, message)

/**
 * Rounds to two decimals: 1.456 becomes 145.6, rounds to 146, and returns 1.46.
 */
private fun roundOff(value: Double) = Math.round(value * 100) / 100.0
