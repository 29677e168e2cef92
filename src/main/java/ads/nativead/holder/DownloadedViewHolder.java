/*
 * Holds one downloaded-file row. The binding's root becomes the item view, and the binding stays
 * public so an adapter can set the row's views on each bind.
 */
package ads.nativead.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBindingBase binding;

    public DownloadedViewHolder(FileItemBindingBase binding) {
        // binding.getRoot() is read before the null check, so a null binding fails in the super call.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
