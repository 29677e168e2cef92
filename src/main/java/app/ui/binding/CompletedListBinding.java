/*
 * Binds the completed-items layout: mapBindings walks the inflated root and fills a three-slot
 * array, using the static id map for slots 1 and 2, and the constructor passes those views to
 * AbstractCompletedListBinding while keeping slot 0 as the root. With no variables, the only state
 * is a dirty flag set on construction or by invalidateAll() and cleared by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;

public class CompletedListBinding extends AbstractCompletedListBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.tvNoDataFound, 1);
        viewIndexMap.put(R.id.rvCompleted, 2);
    }

    public CompletedListBinding(DataBindingComponent input, View root) {
        this(input, root, mapBindings(input, root, 3, null, viewIndexMap));
    }

    private CompletedListBinding(DataBindingComponent input, View root, Object[] bindings) {
        // Slots are swapped on the way up: tvNoDataFound is slot 1 and rvCompleted slot 2, so
        // bindings[2] goes first as the list argument.
        super(input, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag starts nonzero, so hasPendingBindings() returns true until executeBindings()
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
