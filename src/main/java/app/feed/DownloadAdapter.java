/*
 * Shows SocialModel entries as icon-and-title tiles in a RecyclerView. RecyclerView first calls
 * onCreateViewHolder, which inflates a row and records the parent's context. It then calls
 * onBindViewHolder, which fills that row from list and attaches an ItemClickListener. A click goes
 * through the row holder back to this adapter's listener, which receives the item's id.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.SocialModel;

import app.ui.binding.FabTitleBindingBase;

import app.ui.callback.HomeTileClickListener;

import com.daldelin.socialvideo.download.R;

import java.util.ArrayList;

public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {
    public Context context;
    public final HomeTileClickListener listener;

    /**
     * Read directly by getItemCount and onBindViewHolder, so a caller that changes it must notify
     * the adapter before the rows update.
     */
    public ArrayList<SocialModel> list = new ArrayList<>();

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final FabTitleBindingBase binding;

        public DownloadViewHolder(FabTitleBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The enclosing adapter, for click listeners outside this class
        public DownloadAdapter getAdapter() {
            return DownloadAdapter.this;
        }
    }

    public DownloadAdapter(HomeTileClickListener listener) {
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(DownloadViewHolder downloadViewHolder, int i) {
        DownloadViewHolder holder = downloadViewHolder;
        SocialModel item = this.list.get(i);
        SocialModel item2 = item;
        holder.binding.fabButton.setImageResource(item2.icon);
        TextView tvTitle = holder.binding.tvTitle;
        tvTitle.setText(item2.title);
        // A new listener is made on each bind and captures this row's item, so a recycled row
        // reports the item it shows now, not an earlier one.
        holder.binding.fabButton.setOnClickListener(new ItemClickListener(holder, item2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        this.context = context;
        FabTitleBindingBase binding = (FabTitleBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false);
        return new DownloadViewHolder(binding);
    }
}
