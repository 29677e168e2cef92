package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the completed list. It keeps the RecyclerView and the no-data text view as final
 * fields.
 */
public abstract class AbstractCompletedListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final RecyclerView rvCompleted;

    public final TextView emptyText;
    public final TextView tvNoDataFound;

    /**
     * The list comes first and the text view second. rvCompleted becomes list, and tvNoDataFound
     * becomes emptyText.
     */
    public AbstractCompletedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView rvCompleted, TextView tvNoDataFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = rvCompleted;
        this.rvCompleted = rvCompleted;
        this.emptyText = tvNoDataFound;
        this.tvNoDataFound = tvNoDataFound;
    }
}
