package app.ui.feedads;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemWhatsappBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsappViewHolder extends RecyclerView.ViewHolder {
    public final ItemWhatsappBinding binding;

    /**
     * Wraps one status item binding. Its root view goes to the superclass constructor.
     */
    public WhatsappViewHolder(ItemWhatsappBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
