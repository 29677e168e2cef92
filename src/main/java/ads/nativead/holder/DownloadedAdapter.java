/*
 * Shows a RecyclerView list of downloaded video files in which null entries in items stand for ad
 * slots. getItemViewType maps each entry to view type 0 for a file or 1 for an ad, and
 * onCreateViewHolder inflates the file row layout for type 0 and the ad layout for any other type.
 * onBindViewHolder either fills a file row from its VideoItem or asks the ad holder to load a
 * native ad with the current useAdmob flag. The owner assigns a list to items and calls
 * notifyDataSetChanged, and the adapter keeps that same list object.
 */
package ads.nativead.holder;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;
import app.ui.binding.AbstractAdBinding;
import app.ui.binding.FileItemBindingBase;
import app.util.BindingInflater;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.util.ArrayList;

public final class DownloadedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the parent of the most recently created holder and overwritten on each
     * onCreateViewHolder call.
     */
    public Context context;
    /**
     * Picks the ad network: true AdMob, false Facebook. Each ad slot holder receives this value
     * when it binds, so the owner sets it before attaching the adapter.
     */
    public boolean useAdmob = true;
    /**
     * Starts empty, so the list shows no rows until the owner assigns a list.
     */
    public ArrayList<VideoItem> items = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Ad slots count as rows too, since each one is an entry of items.
        return this.items.size();
    }

    // A null entry marks an ad slot.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Returns 1 for a null entry and 0 otherwise, and onCreateViewHolder treats 0 as a file
        // row.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A file row is filled only when the holder is a DownloadedViewHolder and the entry is non-null;
        // ad slots go to loadNativeAd.
        VideoItem videoItem = this.items.get(position);
        if (viewHolder instanceof DownloadedViewHolder) {
            if (videoItem != null) {
                DownloadedViewHolder downloadedViewHolder = (DownloadedViewHolder) viewHolder;
                Context context2 = downloadedViewHolder.binding.getRoot().getContext();
                ImageView imageView = downloadedViewHolder.binding.ivVideo;
                // The thumbnail is built from the file path each time the row binds.
                AdUtils.loadThumbnail(imageView, context2, videoItem.path);
                TextView textView = downloadedViewHolder.binding.tvFilename;
                textView.setText(videoItem.fileName);
                // The size text is computed from the file on disk at bind time.
                File file = new File(videoItem.path);
                TextView textView2 = downloadedViewHolder.binding.tvFilesize;
                textView2.setText(DownloadUtilsKt.formatFileSize(file));
                TextView textView3 = downloadedViewHolder.binding.tvFiledate;
                textView3.setText(videoItem.date);
                // SRC_IN keeps the icon's shape and paints it entirely in color_blue.
                downloadedViewHolder.binding.llShare.setColorFilter(ContextCompat.getColor(context2, R.color.color_blue), PorterDuff.Mode.SRC_IN);
                // The listener captures this row's context and VideoItem, so a recycled holder
                // gets a new listener on every bind.
                downloadedViewHolder.binding.llShare.setOnClickListener(new OpenFileClickListener(context2, videoItem));
            } else if (viewHolder instanceof NativeAdViewHolder) {
                ((NativeAdViewHolder) viewHolder).loadNativeAd(this.useAdmob);
            }
        } else if (viewHolder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) viewHolder).loadNativeAd(this.useAdmob);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context2 = BindingInflater.contextOf(viewGroup, "parent", "parent.context");
        this.context = context2;
        // Type 0 is a file row; any other value, including 1 for an ad slot, gets the ad layout.
        if (viewType == 0) {
            Context context3 = this.context;
            // Inflated without attaching to the parent, because RecyclerView adds the item view
            // itself.
            FileItemBindingBase itemBinding = (FileItemBindingBase) BindingInflater.inflate(context3, R.layout.item_downloaded, viewGroup, false, "DataBindingUtil.inflate(\u2026      false\n            )");
            return new DownloadedViewHolder(itemBinding);
        }
        Context context4 = this.context;
        AbstractAdBinding adBinding = (AbstractAdBinding) BindingInflater.inflate(context4, R.layout.layout_ad_view, viewGroup, false, "DataBindingUtil.inflate(\u2026      false\n            )");
        return new NativeAdViewHolder(adBinding);
    }
}
