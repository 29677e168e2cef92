/*
 * Wraps a downloaded-file binding as a RecyclerView row; the adapter fills its thumbnail, name,
 * size, date and share icon.
 */
package app.download.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBindingBase;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
   public final FileItemBindingBase binding;

   public VideoViewHolder(FileItemBindingBase binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
