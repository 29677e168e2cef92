/*
 * Collects saved media from six sources through MediaFiles, sorts the items into the activity's
 * video and image lists, then posts a DownloadTaskRunnable to the activity's handler to report the
 * outcome. Kind 1 is posted when nothing was found and kind 0 after the lists are filled, so the
 * posted runnable is the only signal that loading has ended.
 */
package app.ratedialog;

import app.storage.MediaFiles;
import app.whatsapp.ui.model.VideoItem;

import com.daldelin.socialvideo.download.activity.MyDownloadActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadTaskRunnable;

public final class DownloadsLoadTask implements Runnable {
    public final MyDownloadActivity activity;

    @Override
    public final void run() {
        MyDownloadActivity myDownloadActivity = this.activity;
        List savedItems = new ArrayList();
        // A source's files are added only when its list is non-empty, and they keep the source
        // order: Facebook, Instagram, Josh, Twitter, WhatsApp images, then WhatsApp videos.
        if (!MediaFiles.getFacebookFiles(myDownloadActivity).isEmpty()) {
            savedItems.addAll(MediaFiles.getFacebookFiles(myDownloadActivity));
        }
        if (!MediaFiles.getInstagramFiles(myDownloadActivity).isEmpty()) {
            savedItems.addAll(MediaFiles.getInstagramFiles(myDownloadActivity));
        }
        if (!MediaFiles.getJoshFiles(myDownloadActivity).isEmpty()) {
            savedItems.addAll(MediaFiles.getJoshFiles(myDownloadActivity));
        }
        if (!MediaFiles.getTwitterFiles(myDownloadActivity).isEmpty()) {
            savedItems.addAll(MediaFiles.getTwitterFiles(myDownloadActivity));
        }
        if (!MediaFiles.getWhatsappImages(myDownloadActivity).isEmpty()) {
            savedItems.addAll(MediaFiles.getWhatsappImages(myDownloadActivity));
        }
        if (!MediaFiles.getWhatsappVideos(myDownloadActivity).isEmpty()) {
            savedItems.addAll(MediaFiles.getWhatsappVideos(myDownloadActivity));
        }
        // With no items at all, it returns early with kind 1 and leaves videoList and imageList
        // untouched.
        if (savedItems.isEmpty()) {
            this.activity.handler.post(new DownloadTaskRunnable(1, this));
            return;
        }
        // An item flagged as video goes to videoList even if it is also flagged as image. Null
        // items and items with neither flag are dropped. Both lists are appended to, not cleared
        // first.
        for (VideoItem videoItem : (List<VideoItem>) savedItems) {
            if (videoItem != null && videoItem.isVideo) {
                this.activity.videoList.add(videoItem);
            } else if (videoItem != null && videoItem.isImage) {
                this.activity.imageList.add(videoItem);
            }
        }
        this.activity.handler.post(new DownloadTaskRunnable(0, this));
    }

    public DownloadsLoadTask(MyDownloadActivity myDownloadActivity) {
        this.activity = myDownloadActivity;
    }
}
