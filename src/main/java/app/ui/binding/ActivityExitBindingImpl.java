/*
 * Binds a layout with no ids to look up and no variables. mapBindings fills a one-slot array with
 * the root, and the binding keeps it as mboundView0 after casting it to LinearLayout. The dirty
 * flag is the only state: the constructor and invalidateAll() set it under the instance lock and
 * call requestRebind(), while executeBindings() clears it and hasPendingBindings() reads it under
 * the same lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

/**
 * Binds a layout whose only tracked view is its LinearLayout root.
 */
public class ActivityExitBindingImpl extends ActivityExitBinding {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    public ActivityExitBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No id table and a single slot, so bindings holds only the root at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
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

    private ActivityExitBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // -1 has every bit set, so the flag counts as dirty even before the locked write of 1
        // below.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // The keyed dataBinding tag links the root view back to this binding, so the binding can
        // be found from the view.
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
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
