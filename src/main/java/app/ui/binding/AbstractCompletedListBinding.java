/*
 * Abstract data-binding base for a list screen that exposes a RecyclerView and a text view for the
 * no-data case, both fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCompletedListBinding extends ViewDataBinding {

    public final RecyclerView rvCompleted;

    public final TextView tvNoDataFound;

    /**
     * The list comes first and the text view second.
     */
    public AbstractCompletedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView rvCompleted, TextView tvNoDataFound) {
        // The binding component, root view and observed-field count go straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCompleted = rvCompleted;
        this.tvNoDataFound = tvNoDataFound;
    }
}
