package app.ads.interstitial;

import com.daldelin.socialvideo.download.utils.AdUtils;

import app.whatsapp.ui.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DownloadTaskRunnable;

/**
 * Splits the entries of AdUtils.getStatusDirectory() into the owner's image and video lists. It
 * then posts code 5 for a non-empty directory, or 6 when it is null or empty.
 */
public final class FileListLoader implements Runnable {
  public final WhatsAppStatusFragment owner;

  public FileListLoader(WhatsAppStatusFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    final File[] files = AdUtils.getStatusDirectory().listFiles();
    this.owner.imageItems = new ArrayList<>();
    if (files != null && (files.length == 0) ^ true) {
      // Sorts by File natural order, which compares pathnames rather than dates.
      Arrays.sort(files);
      for (File file : files) {
        String name = file.getName();
        String absolutePath = file.getAbsolutePath();
        VideoItem statusItem = new VideoItem(file, name, absolutePath);
        // Image is tested first. Entries that are neither image nor video are dropped.
        if (statusItem.isImage) {
          this.owner.imageItems.add(statusItem);
        } else if (statusItem.isVideo) {
          this.owner.videoItems.add(statusItem);
        } 
      } 
      this.owner.mainHandler.post(new DownloadTaskRunnable(5, this));
    } else {
      this.owner.mainHandler.post(new DownloadTaskRunnable(6, this));
    } 
  }
}
