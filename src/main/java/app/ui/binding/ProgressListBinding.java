/*
 * Exposes the progress list's RecyclerView and its "video not available" TextView as final fields,
 * assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * rvProgress and tvVideoNotAvailable are filled from their slots in
 * ProgressListBindingImpl.
 */
public abstract class ProgressListBinding extends ViewDataBinding {

    public final RecyclerView rvProgress;

    public final TextView tvVideoNotAvailable;

    /**
     * localFieldCount goes to ViewDataBinding. ProgressListBindingImpl passes 0 because it
     * observes no fields.
     */
    public ProgressListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView2, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rvProgress = recyclerView2;
        this.tvVideoNotAvailable = textView;
    }
}
