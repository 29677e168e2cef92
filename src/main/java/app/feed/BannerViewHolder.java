package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BannerBinding;

/**
 * Row holder for a banner slot, wrapping its data-binding layout.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public BannerViewHolder(BannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
