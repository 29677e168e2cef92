package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractShareItemBinding;

/**
 * Row holder for a banner slot, wrapping its data-binding layout.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final AbstractShareItemBinding binding;

    public BannerViewHolder(AbstractShareItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
