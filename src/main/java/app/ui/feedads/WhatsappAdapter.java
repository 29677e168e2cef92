/*
 * RecyclerView adapter for status items in which null entries become ad rows. getItemViewType
 * picks the type per entry, onCreateViewHolder inflates the status or ad layout and stores the
 * parent's context, and onBindViewHolder loads a local thumbnail and wires download and share
 * buttons, or starts an ad load for ad rows. ownerHolder, useAdmob and items are public and read
 * at bind time, so callers set them before rows bind.
 */
package app.ui.feedads;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractAdBinding;
import app.ui.binding.ItemWhatsappBinding;
import app.util.BindingInflater;
import app.ads.interstitial.OwnerHolder;
import app.whatsapp.ui.model.VideoItem;

import com.daldelin.socialvideo.download.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Lists status items; a null entry stands for an ad row.
 */
public final class WhatsappAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every DownloadClickListener at bind time; a null value is passed on without a
     * check.
     */
    public OwnerHolder ownerHolder;
    public Context context;
    /**
     * Defaults to false, unlike DownloadedAdapter where it starts true.
     */
    public boolean useAdmob;
    /**
     * Indexed directly by position, so any change to it needs a matching notify call for positions
     * and getItemCount to agree.
     */
    public ArrayList<VideoItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A status holder only comes from a non-null entry, because getItemViewType returns 0 only for those.
        if (holder instanceof WhatsappViewHolder) {
            // Read only inside the status branch, so ad rows never index the list during bind.
            VideoItem videoItem = items.get(position);
            if (videoItem != null) {
                WhatsappViewHolder viewHolder = (WhatsappViewHolder) holder;
                // Copied to a local, so the download listener keeps the value current at bind
                // time; a later change to the field reaches this row only when it rebinds.
                OwnerHolder ownerHolder = this.ownerHolder;
                Intrinsics.checkNotNullParameter(videoItem, "status");
                View view2 = viewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                Context context = view2.getContext();
                ImageView imageThumb = viewHolder.binding.ivVideo;
                Intrinsics.checkNotNullExpressionValue(imageThumb, "binding.ivVideo");
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Uses loadLocalThumbnail on the item's path, not the loadThumbnail used for
                // downloaded files.
                AdUtils.loadLocalThumbnail(imageThumb,
                        context, videoItem.path);
                // Both listeners are rebuilt on each bind so a recycled row acts on its new item.
                viewHolder.binding.ivDownload.setOnClickListener(new DownloadClickListener(viewHolder, videoItem, context, ownerHolder));
                viewHolder.binding.ivShare.setOnClickListener(new ShareStatusClickListener(context, videoItem));
            } else if (holder instanceof WhatsappAdViewHolder) {
                WhatsappAdViewHolder viewHolder = (WhatsappAdViewHolder) holder;
                viewHolder.loadAd(useAdmob);
            }
        } else if (holder instanceof WhatsappAdViewHolder) {
            WhatsappAdViewHolder viewHolder = (WhatsappAdViewHolder) holder;
            // The current useAdmob flag is passed on each bind, so changing it only affects rows
            // bound afterwards.
            viewHolder.loadAd(useAdmob);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a null entry (ad row) and type 0 a status item. onCreateViewHolder turns these back into
        // holder classes.
        return this.items.get(position) == null ? 1
                : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recorded on each create call; binding reads each row's root context instead of this
        // field.
        this.context = BindingInflater.contextOf(parent, "parent", "parent.context");
        if (viewType == 0) {
            Context context = this.context;
            // Only reachable if contextOf returned null just above; the exception names the field.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ItemWhatsappBinding b = (ItemWhatsappBinding) BindingInflater.inflate(context, R.layout.item_whatsapp, parent, false, "DataBindingUtil.inflate(\u2026      false\n            )");
            return new WhatsappViewHolder(b);
        } else {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            AbstractAdBinding b = (AbstractAdBinding) BindingInflater.inflate(context, R.layout.layout_ad_view, parent, false, "DataBindingUtil.inflate(\u2026      false\n            )");
            return new WhatsappAdViewHolder(b);
        }
    }
}
