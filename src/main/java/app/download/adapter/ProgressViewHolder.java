/*
 * Wraps a download-item binding as a RecyclerView row, so click listeners can reach its views such
 * as the action button.
 */
package app.download.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DownloadItemBindingBase;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
   public final DownloadItemBindingBase binding;

   public ProgressViewHolder(DownloadItemBindingBase binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
