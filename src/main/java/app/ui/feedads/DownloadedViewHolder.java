package app.ui.feedads;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileItemBindingBase;

import e0.q.c.i;

public final class DownloadedViewHolder extends RecyclerView.z_2 {
    public final FileItemBindingBase binding;

    /**
     * Wraps one downloaded-file binding. Its c view goes to the superclass constructor.
     */
    public DownloadedViewHolder(FileItemBindingBase binding) {
        super(binding.c);
        i.e(binding, "binding");
        this.binding = binding;
    }

}
