package app.ads.nativeholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBindingBase;

/**
 * Row holder for one downloaded file. binding.c is passed in as the item view.
 */
public final class DownloadViewHolder2 extends RecyclerView.ViewHolder {
    public final FileItemBindingBase binding;

    public DownloadViewHolder2(FileItemBindingBase fileItemBindingBase) {
        super(fileItemBindingBase.getRoot());
        this.binding = fileItemBindingBase;
    }
}
