package app.ui.feedads;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractDownloadItemBinding;

import e0.q.c.i;

public final class WhatsappViewHolder extends RecyclerView.z_2 {
    public final AbstractDownloadItemBinding binding;

    /**
     * Wraps one status item binding. Its c view goes to the superclass constructor.
     */
    public WhatsappViewHolder(AbstractDownloadItemBinding binding) {
        super(binding.c);
        i.e(binding, "binding");
        this.binding = binding;
    }
}
