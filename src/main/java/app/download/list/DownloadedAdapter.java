/*
 * Lists downloaded video files mixed with ad slots, where a null entry in items marks an ad
 * position. getItemViewType maps null entries to type 1 and files to type 0. onCreateViewHolder
 * inflates either a file row or a NativeAdHolder from that type. Binding either fills in the
 * file's thumbnail, name, size, date and share action, or asks the ad holder to load an ad with
 * the current useAdmob flag. items is public and can be replaced, so callers must notify the
 * adapter themselves.
 */
package app.download.list;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.download.facebook.ui.model.VideoItem;
import app.ui.binding.AbstractAdBinding;
import app.ui.binding.FileItemBindingBase;
import app.download.util.DownloadUtilsKt;

import com.daldelin.socialvideo.download.R;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;

public final class DownloadedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null elements are intentional ad slots, not missing data.
     */
    public ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * Read on each ad row bind, so a change only reaches ad rows bound afterwards.
     */
    public boolean useAdmob = true;
    public Context context;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // A null entry stands for an ad slot
    @Override
    public int getItemViewType(int position) {
        // For [v1, null, v2] the types are 0, 1, 0.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        VideoItem videoItem = this.items.get(position);
        // The holder's class, not the item, picks the branch. Ad holders get the current useAdmob
        // value on every bind.
        if (holder instanceof DownloadedViewHolder) {
            if (videoItem != null) {
                DownloadedViewHolder itemHolder = (DownloadedViewHolder) holder;
                FileItemBindingBase binding = itemHolder.binding;
                Context context = binding.getRoot().getContext();
                AdUtils.loadThumbnail(binding.ivVideo, context, videoItem.path);
                binding.tvFilename.setText(videoItem.fileName);
                // The File is built only so formatFileSize can read the size at bind time; a file
                // that has since changed shows its current size.
                File file = new File(videoItem.path);
                binding.tvFilesize.setText(DownloadUtilsKt.formatFileSize(file));
                binding.tvFiledate.setText(videoItem.date);
                // SRC_IN tints the share icon fully with color_soft_red while keeping its shape.
                binding.llShare.setColorFilter(ContextCompat.getColor(context, R.color.color_soft_red),
                        PorterDuff.Mode.SRC_IN);
                // A fresh listener per bind overwrites the one left by a recycled row.
                binding.llShare.setOnClickListener(new FileOpenListener(context, videoItem));
            } else if (holder instanceof NativeAdHolder) {
                ((NativeAdHolder) holder).loadNativeAd(this.useAdmob);
            }
        } else if (holder instanceof NativeAdHolder) {
            ((NativeAdHolder) holder).loadNativeAd(this.useAdmob);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // Every view type other than 0 gets an ad holder.
        if (viewType == 0) {
            FileItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.item_downloaded, parent, false);
            return new DownloadedViewHolder(binding);
        } else {
            AbstractAdBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.layout_ad_view, parent, false);
            return new NativeAdHolder(adBinding);
        }
    }
}
