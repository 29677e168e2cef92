package ads.nativead.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DownloadItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final DownloadItemBindingBase binding;

    public DownloadViewHolder(DownloadItemBindingBase binding) {
        // binding.getRoot() is read before the null check, so a null binding fails in the super call.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

}
