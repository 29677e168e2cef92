/*
 * Feeds a RecyclerView with downloaded videos mixed with ad slots, where a null entry in items
 * stands for an ad. getItemViewType turns each entry into type 0 for a video or 1 for an ad,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills a video row
 * with thumbnail, name, size and date or asks an ad holder to load its native ad.
 */
package app.download.adapter;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractAdBinding;
import app.ui.binding.FileItemBindingBase;
import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.util.ArrayList;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   /**
    * A public list that callers fill directly; a null at any index becomes an ad row at that
    * position.
    */
   public ArrayList<VideoItem> items;
   /**
    * Set to true by the constructor and handed to loadNativeAd on each ad bind.
    */
   public boolean useAdmob;

   public VideoListAdapter() {
      this.useAdmob = true;
      this.items = new ArrayList();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   // A null entry marks an ad slot (view type 1)
   @Override
   public int getItemViewType(int position) {
      byte viewType;
      // Example: items [video, null, video] gives types 0, 1, 0, so the second row is an ad.
      if (this.items.get(position) == null) {
         viewType = 1;
      } else {
         viewType = 0;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VideoItem videoItem = this.items.get(position);
      VideoViewHolder videoHolder;
      if (holder instanceof VideoViewHolder) {
         if (videoItem != null) {
            videoHolder = (VideoViewHolder)holder;
            View root = videoHolder.binding.getRoot();
            Context context = root.getContext();
            ImageView thumbnail = videoHolder.binding.ivVideo;
            AdUtils.loadThumbnail(thumbnail, context, videoItem.path);
            TextView fileName = videoHolder.binding.tvFilename;
            fileName.setText(videoItem.fileName);
            File file = new File(videoItem.path);
            TextView fileSize = videoHolder.binding.tvFilesize;
            // Size is formatted from a File built from the item's path at bind time rather than
            // from a stored value.
            fileSize.setText(DownloadUtilsKt.formatFileSize(file));
            TextView fileDate = videoHolder.binding.tvFiledate;
            fileDate.setText(videoItem.date);
            videoHolder.binding.llShare.setColorFilter(ContextCompat.getColor(context, R.color.color_blue), PorterDuff.Mode.SRC_IN);
            // Tapping the tinted share icon opens the file through FileOpenClickListener.
            videoHolder.binding.llShare.setOnClickListener(new FileOpenClickListener(context, videoItem));
         } else if (holder instanceof NativeAdHolder) {
            ((NativeAdHolder)holder).loadNativeAd(this.useAdmob);
         }
      } else {
         // loadNativeAd is called on each bind of an ad row, including rebinds of recycled rows.
         if (holder instanceof NativeAdHolder) {
            ((NativeAdHolder)holder).loadNativeAd(this.useAdmob);
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context parentContext = parent.getContext();
      // Remembered from the latest parent; the field is overwritten each time a holder is created.
      this.context = parentContext;
      if (viewType == 0) {
         FileItemBindingBase fileBinding = DataBindingUtil.inflate(LayoutInflater.from(parentContext), R.layout.item_downloaded, parent, false);
         return new VideoViewHolder(fileBinding);
      }

      // Any view type other than 0 falls through to the ad layout.
      AbstractAdBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parentContext), R.layout.layout_ad_view, parent, false);
      return new NativeAdHolder(adBinding);
   }
}
