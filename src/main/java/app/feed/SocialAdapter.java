/*
 * Shows SocialModel entries as tiles with an icon, a colored title and a background, all taken
 * from resource ids on each model. onCreateViewHolder inflates a row and records the parent's
 * context. onBindViewHolder reads that context back through the static getContext accessor to
 * resolve drawables and colors. It then attaches a SocialItemClickListener, which forwards the
 * item's id to the listener.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.SocialModel;

import app.ui.binding.ItemBindingBase;

import app.ui.callback.HomeTileClickListener;

import com.daldelin.socialvideo.download.R;

import java.util.ArrayList;

public final class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.SocialViewHolder> {
    public Context context;
    public final HomeTileClickListener listener;

    public ArrayList<SocialModel> list = new ArrayList<>();

    public final class SocialViewHolder extends RecyclerView.ViewHolder {
        public final ItemBindingBase binding;

        public SocialViewHolder(ItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The enclosing adapter, for click listeners outside this class
        public SocialAdapter getAdapter() {
            return SocialAdapter.this;
        }
    }

    public SocialAdapter(HomeTileClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor for the context field, used during bind; it returns whatever the latest
     * onCreateViewHolder stored, or null before any row is created.
     */
    public static final Context getContext(SocialAdapter socialAdapter) {
        return socialAdapter.context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SocialViewHolder socialViewHolder, int i) {
        SocialViewHolder holder = socialViewHolder;
        SocialModel item = this.list.get(i);
        SocialModel item2 = item;
        Context context = SocialAdapter.getContext(holder.getAdapter());
        holder.binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, item2.icon));
        TextView tvTitle = holder.binding.tvTitle;
        Context context2 = SocialAdapter.getContext(holder.getAdapter());
        // A null color reaches getColor as resource id 0; a null background reaches getDrawable
        // the same way a few lines below.
        tvTitle.setTextColor(ContextCompat.getColor(context2, item2.color != null ? item2.color.intValue() : 0));
        TextView tvTitle2 = holder.binding.tvTitle;
        tvTitle2.setText(item2.title);
        LinearLayout llItem = holder.binding.llItem;
        Context context3 = SocialAdapter.getContext(holder.getAdapter());
        llItem.setBackground(ContextCompat.getDrawable(context3, item2.background != null ? item2.background.intValue() : 0));
        holder.binding.llItem.setOnClickListener(new SocialItemClickListener(holder, item2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SocialViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        this.context = context;
        // Unlike the other adapters, this inflates with no parent and no binding component, so the
        // row root's layout attributes are not resolved against the RecyclerView when it is
        // inflated.
        ItemBindingBase inflate = (ItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_social, null, false, null);
        return new SocialViewHolder(inflate);
    }
}
