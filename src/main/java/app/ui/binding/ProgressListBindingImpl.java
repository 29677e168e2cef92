/*
 * Binds the progress list layout, which declares no variables. mapBindings fills a three-slot
 * array from sViewsWithIds, and the private constructor casts the list and text slots into
 * ProgressListBinding before keeping the root. A dirty flag guarded by the instance lock is set at
 * construction and by invalidateAll, each followed by requestRebind. executeBindings just resets
 * it to 0, so hasPendingBindings is true only between those points.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;

public class ProgressListBindingImpl extends ProgressListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Slot 1 feeds rvProgress and slot 2 feeds tvVideoNotAvailable. Slot 0 is the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvProgress, 1);
        sparseIntArray.put(R.id.tvVideoNotAvailable, 2);
    }

    public ProgressListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 3 gives slots 0 to 2, matching the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot 1 and slot 2 casts throw ClassCastException if the layout's views are of other
        // types.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit, and it is replaced with 1 just below.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marked dirty under the same lock executeBindings() and hasPendingBindings() use, so
        // hasPendingBindings() returns true when requestRebind() runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as not handled, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }
}
