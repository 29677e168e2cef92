package app.ui.feedads;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBindingBase binding;

    /**
     * Wraps one downloaded-file binding. Its root view goes to the superclass constructor.
     */
    public DownloadedViewHolder(FileItemBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

}
