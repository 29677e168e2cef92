/*
 * Holds the data binding of one downloaded-file row and hands its root view to RecyclerView.
 */
package app.download.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBindingBase;

public final class DownloadedViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBindingBase binding;

    public DownloadedViewHolder(FileItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
