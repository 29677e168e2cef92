/*
 * Handles the start button of a download row; like the resume handler it disables the button and
 * sends the download's id to the listener's resumeDownload, so starting goes through the same call
 * as resuming.
 */
package app.download.adapter;

import android.view.View;
import android.widget.Button;

import app.ui.callback.DownloadActionListener;
import app.download.facebook.ui.DownloadItem;

import app.fetch.DownloadInfo;
import app.fetch.Download;

public final class StartActionListener implements View.OnClickListener {
   public final ProgressViewHolder holder;
   public final DownloadActionListener listener;
   public final DownloadItem item;

   public StartActionListener(ProgressViewHolder holder, DownloadActionListener listener, DownloadItem item) {
      super();
      this.holder = holder;
      this.listener = listener;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Button actionButton = this.holder.binding.btnAction;
      // The button stays disabled after the tap whether or not a listener is set; nothing in this
      // class re-enables it.
      actionButton.setEnabled(false);
      DownloadActionListener actionListener = this.listener;
      if (actionListener != null) {
         Download download = this.item.download;
         int downloadId;
         if (download != null) {
            // Only DownloadInfo instances are expected; another Download implementation would fail
            // this cast.
            downloadId = ((DownloadInfo)download).id;
         } else {
            // -1 is passed when the item has no download attached; resumeDownload is still called.
            downloadId = -1;
         }

         actionListener.resumeDownload(downloadId);
      }

   }
}
