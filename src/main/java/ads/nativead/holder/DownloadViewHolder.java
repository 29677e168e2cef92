package ads.nativead.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DownloadItemBindingBase;

import e0.q.c.i;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final DownloadItemBindingBase binding;

    public DownloadViewHolder(DownloadItemBindingBase binding) {
        // binding.c is read before the null check, so a null binding fails in the super call.
        super(binding.c);
        i.e(binding, "binding");
        this.binding = binding;
    }

}
