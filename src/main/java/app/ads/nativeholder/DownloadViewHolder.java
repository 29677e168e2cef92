/*
 * Wraps a row's data binding, whose root becomes the item view, so the adapter and click listeners
 * can reach the row's views.
 */
package app.ads.nativeholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DownloadItemBindingBase;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final DownloadItemBindingBase binding;

    public DownloadViewHolder(DownloadItemBindingBase downloadBindingBase) {
        super(downloadBindingBase.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadBindingBase, "binding");
        binding = downloadBindingBase;
    }
}
