/*
 * RecyclerView adapter over downloaded VideoItems in which null entries become ad rows.
 * getItemViewType maps each entry to a type, onCreateViewHolder inflates a file or ad layout for
 * that type and stores the parent's context, and onBindViewHolder fills file rows from the item's
 * path, name and date or starts an ad load chosen by useAdmob. The items list is public and read
 * by position, so callers that change it must notify the adapter.
 */
package app.ui.feedads;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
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

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists downloaded files; a null entry stands for an ad row.
 */
public final class DownloadedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at bind time by index; a null entry gives an ad row, so [a, null, b] shows file, ad,
     * file.
     */
    public ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * Picks the ad network of the ad rows: true AdMob, false Facebook (owners set it from
     * AdUtils.isAdmobSelected). It is read on every ad row bind, so a change only reaches rows
     * bound afterwards.
     */
    public boolean useAdmob = true;
    /**
     * Set from the parent on each onCreateViewHolder call; binding uses each row's own root
     * context instead.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        Intrinsics.checkNotNullParameter(viewholder, "holder");
        // Fetched before the holder check, so a null entry is fine here; it is only dereferenced
        // in the file branch.
        VideoItem videoItem = items.get(position);
        if (viewholder instanceof DownloadedViewHolder) {
            // A file holder paired with a null item is not updated and keeps showing what it last
            // displayed.
            if (videoItem != null) {
                DownloadedViewHolder holder = (DownloadedViewHolder) viewholder;
                Intrinsics.checkNotNullParameter(videoItem, "videoItem");


                View view2 = holder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                // The row's own context feeds the thumbnail, the tint color and the click
                // listener, not the adapter's stored context.
                Context context = view2.getContext();
                ImageView imageThumb = holder.binding.ivVideo;
                Intrinsics.checkNotNullExpressionValue(imageThumb, "binding.ivVideo");
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The thumbnail comes from path; the name shows fileName.
                AdUtils.loadThumbnail(imageThumb,
                        context, videoItem.path);
                TextView tvFilename = holder.binding.tvFilename;
                Intrinsics.checkNotNullExpressionValue(tvFilename, "binding.tvFilename");
                tvFilename.setText(videoItem.fileName);
                // The size is computed from path again on every bind.
                File file = new File(videoItem.path);
                TextView tvFilesize = holder.binding.tvFilesize;
                Intrinsics.checkNotNullExpressionValue(tvFilesize, "binding.tvFilesize");
                tvFilesize.setText(DownloadUtilsKt.formatFileSize(file));
                TextView date = holder.binding.tvFiledate;
                Intrinsics.checkNotNullExpressionValue(date, "binding.tvFiledate");
                date.setText(videoItem.date);
                // SRC_IN keeps only the icon's shape and paints it in the green color.
                holder.binding.llShare
                        .setColorFilter(ContextCompat.getColor(context, R.color.color_green),
                                PorterDuff.Mode.SRC_IN);
                // A new listener is attached on every bind, replacing the one from the row's
                // previous item.
                holder.binding.llShare
                        .setOnClickListener(new DownloadedFileClickListener(context, videoItem));
            } else if (viewholder instanceof DownloadedAdViewHolder) {
                DownloadedAdViewHolder holder = (DownloadedAdViewHolder) viewholder;
                holder.loadAd(useAdmob);
            }
        } else if (viewholder instanceof DownloadedAdViewHolder) {
            DownloadedAdViewHolder holder = (DownloadedAdViewHolder) viewholder;
            // Ad rows start a load again on every bind, including when a recycled row scrolls back
            // into view.
            holder.loadAd(useAdmob);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a null entry (ad row) and type 0 a file. onCreateViewHolder builds an ad holder for any type
        // other than 0.
        return this.items.get(position) == null ? 1
                : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup,
                                                      int viewtype) {

        // The returned context is stored before either branch reads the field.
        context = BindingInflater.contextOf(viewgroup, "parent", "parent.context");

        if (viewtype == 0) {
            Context context = this.context;
            // The field was just assigned above, so this throw only happens if contextOf returned
            // null.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            FileItemBindingBase b = (FileItemBindingBase) BindingInflater.inflate(context, R.layout.item_downloaded, viewgroup, false, "DataBindingUtil.inflate(\u2026      false\n            )");
            return new DownloadedViewHolder(b);
        } else {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            AbstractAdBinding b = (AbstractAdBinding) BindingInflater.inflate(context, R.layout.layout_ad_view, viewgroup, false, "DataBindingUtil.inflate(\u2026      false\n            )");
            return new DownloadedAdViewHolder(b);
        }
    }
}
