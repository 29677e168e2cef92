package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView and title are filled from the rvProgress and tvVideoNotAvailable slots in
 * ProgressListBindingImpl.
 */
public abstract class ProgressListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RecyclerView rvProgress;

    public final TextView title;

    public ProgressListBinding(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.rvProgress = recyclerView2;
        this.title = textView;
    }
}
