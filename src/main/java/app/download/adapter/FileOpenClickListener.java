/*
 * Opens a downloaded video's file when its row's share icon is tapped, passing the stored context
 * and a File built from the item's path to AdUtils.openFile.
 */
package app.download.adapter;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;

import app.download.facebook.ui.model.VideoItem;

import java.io.File;

public final class FileOpenClickListener implements View.OnClickListener {
   public final Context context;
   public final VideoItem videoItem;

   public FileOpenClickListener(Context context, VideoItem videoItem) {
      super();
      this.context = context;
      this.videoItem = videoItem;
   }

   @Override
   public final void onClick(View view) {
      AdUtils.openFile(this.context, new File(this.videoItem.path));
   }
}
