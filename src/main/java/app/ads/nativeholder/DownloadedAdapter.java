/*
 * Feeds a RecyclerView from items: each non-null VideoItem becomes a file row and each null entry
 * becomes an ad slot. getItemViewType turns that into 0 or 1, and onCreateViewHolder inflates
 * item_downloaded or layout_ad_view for that type. onBindViewHolder then either fills the row from
 * its item or asks the ad holder to load. Callers change items and useAdmob directly, and nothing
 * here calls a notify method, so whoever edits items must announce the change.
 */
package app.ads.nativeholder;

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

import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;
import app.ui.binding.AbstractAdBinding;
import app.ui.binding.FileItemBindingBase;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Mixes file rows (view type 0) and native ad slots (view type 1) in one list.
 */
public final class DownloadedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Written on each onCreateViewHolder and null before the first one; binding a row takes its
     * context from the row's root view instead.
     */
    public Context context;
    // null entries are shown as native ad slots
    public ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * Read at every ad bind, so a change reaches only the slots bound afterwards.
     */
    public boolean useAdmob = true;

    @Override
    public int getItemCount() {
        // Ad entries count as positions, so a position indexes items directly with no offset.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only a null entry maps to the ad type, and GridSpanSizeLookup relies on these two
        // values.
        return this.items.get(i) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Null here means an ad position.
        VideoItem videoItem = this.items.get(i);
        if (holder instanceof DownloadedViewHolder) {
            if (videoItem != null) {
                DownloadedViewHolder downloadedViewHolder = (DownloadedViewHolder) holder;
                View root = downloadedViewHolder.binding.getRoot();
                Context context = root.getContext();
                ImageView ivVideo = downloadedViewHolder.binding.ivVideo;
                AdUtils.loadThumbnail(ivVideo, context, videoItem.path);
                TextView tvFilename = downloadedViewHolder.binding.tvFilename;
                tvFilename.setText(videoItem.fileName);
                // The size is measured from the file on disk at bind time, not taken from the
                // item's size field, so it matches the file as it is now.
                File file = new File(videoItem.path);
                TextView tvFilesize = downloadedViewHolder.binding.tvFilesize;
                tvFilesize.setText(DownloadUtilsKt.formatFileSize(file));
                TextView tvFiledate = downloadedViewHolder.binding.tvFiledate;
                tvFiledate.setText(videoItem.date);
                // The tint and click listener are set on every bind because holders are recycled
                // across positions.
                downloadedViewHolder.binding.llShare.setColorFilter(ContextCompat.getColor(context, R.color.color_blue), PorterDuff.Mode.SRC_IN);
                // The listener captures this row's item, so rebinding the holder replaces it.
                downloadedViewHolder.binding.llShare.setOnClickListener(new OpenFileClickListener(context, videoItem));
            } else if (holder instanceof NativeAdViewHolder) {
                ((NativeAdViewHolder) holder).loadAd(this.useAdmob);
            }
        } else if (holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).loadAd(this.useAdmob);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context2 = viewGroup.getContext();
        // context is refreshed from the parent each time a holder is created, so inflation uses
        // the latest parent's context.
        this.context = context2;
        // Any view type other than 0 gets an ad holder.
        if (i == 0) {
            Context context = this.context;
            // attachToRoot is false because RecyclerView attaches holder views itself. The cast
            // needs item_downloaded to be a data-binding layout of that type.
            FileItemBindingBase fileItemBindingBase = (FileItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_downloaded, viewGroup,
                    false);
            return new DownloadedViewHolder(fileItemBindingBase);
        }
        Context context3 = this.context;
        AbstractAdBinding abstractAdBinding = (AbstractAdBinding) DataBindingUtil.inflate(LayoutInflater.from(context3), R.layout.layout_ad_view, viewGroup,
                false);

        // Each ad holder loads its own ad on bind, from the network useAdmob picks.
        return new NativeAdViewHolder(abstractAdBinding);
    }
}
