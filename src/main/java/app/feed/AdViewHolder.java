/*
 * Row holder for ad rows; it keeps the ad binding, whose root view becomes the RecyclerView item
 * view.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractAdBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final AbstractAdBinding binding;

    public AdViewHolder(AbstractAdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
