/*
 * Keeps one downloaded-file row's binding so DownloadedAdapter can fill its thumbnail, name, size,
 * date and share views each time the holder is rebound.
 */
package app.ads.nativeholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBindingBase;

/**
 * Row holder for one downloaded file. The binding's root is passed in as the item view.
 */
public final class DownloadedViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBindingBase binding;

    public DownloadedViewHolder(FileItemBindingBase fileItemBindingBase) {
        super(fileItemBindingBase.getRoot());
        this.binding = fileItemBindingBase;
    }
}
