/*
 * Lists other apps; each row shows a name and an icon loaded from a remote address, and a click
 * opens the app's store page. onCreateViewHolder inflates the row and stores the parent's context.
 * onBindViewHolder later reads that context through the holder to load the icon and attach a
 * MoreAppClickListener. The list is supplied once, at construction.
 */
package app.feed;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractMoreAppBinding;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.api.models.MoreApp;

import java.util.ArrayList;

public final class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppViewHolder> {
    public Context context;

    /**
     * Held by reference from the constructor, so changes the caller makes to that same list show
     * on the next bind once the adapter is notified.
     */
    public final ArrayList<MoreApp> list;

    public final class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMoreAppBinding binding;

        public MoreAppViewHolder(AbstractMoreAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The enclosing adapter, for click listeners outside this class
        public MoreAppsAdapter getAdapter() {
            return MoreAppsAdapter.this;
        }
    }

    public MoreAppsAdapter(ArrayList<MoreApp> topAppsList) {
        this.list = topAppsList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MoreAppViewHolder moreAppViewHolder, int i) {
        MoreAppViewHolder holder = moreAppViewHolder;
        MoreApp app = this.list.get(i);
        MoreApp item = app;
        TextView tvMoreAppName = holder.binding.tvMoreAppName;
        tvMoreAppName.setText(item.getApp_name());
        AppCompatImageView ivMoreAppIcon = holder.binding.ivMoreAppIcon;
        // Comes from the adapter field set in onCreateViewHolder; RecyclerView creates a holder
        // before binding it, so the field is set by the time this runs.
        Context context = holder.getAdapter().context;
        // The icon location is the logo value appended to the base address setting, so getApp_logo
        // must hold a relative path.
        AdUtils.loadThumbnail(ivMoreAppIcon, context, System.getProperty("app.logo.url", "http://cdn.example/") + item.getApp_logo());
        // The whole row is clickable, and the new listener captures the item from this bind.
        holder.binding.getRoot().setOnClickListener(new MoreAppClickListener(holder, item));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MoreAppViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        this.context = context;
        AbstractMoreAppBinding binding = (AbstractMoreAppBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top_apps, parent, false);
        return new MoreAppViewHolder(binding);
    }
}
