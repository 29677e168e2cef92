/*
 * Holds an ad-row binding for a RecyclerView, passing the binding's root view as the row's item
 * view.
 */
package app.download.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractAdBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
   public final AbstractAdBinding binding;

   public AdViewHolder(AbstractAdBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
