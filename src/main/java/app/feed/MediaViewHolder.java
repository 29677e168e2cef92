/*
 * The binding's root becomes the item view, and the binding stays public so an adapter can reach
 * the row's views when it binds.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractShareItemBinding;

/**
 * Row holder for a saved file, wrapping its data-binding layout.
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final AbstractShareItemBinding binding;

    public MediaViewHolder(AbstractShareItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
