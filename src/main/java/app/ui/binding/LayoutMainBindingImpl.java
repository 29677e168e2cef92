/*
 * Binds the main layout. Four view ids are mapped to slots 1 to 4, the public constructor gets a
 * five-slot array from mapBindings, and the private constructor casts the slots into the base
 * class's parameter order. A dirty flag tracks pending rebinds. The constructor and invalidateAll
 * set it and call requestRebind, and executeBindings clears it. Nothing on screen changes, because
 * the binding declares no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

public class LayoutMainBindingImpl extends LayoutMainBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, becomes -1 and then 1 in the constructor, and returns to 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 map to the constructor's image and text arguments. Slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView2, 1);
        sparseIntArray.put(R.id.textView3, 2);
        sparseIntArray.put(R.id.textView2, 3);
        // Example: R.id.ivSetting maps to 4, and the constructor passes bindings[4] as the second
        // ImageView argument, after imageView2 from slot 1.
        sparseIntArray.put(R.id.ivSetting, 4);
    }

    public LayoutMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Uses 5 slots: the root at 0 plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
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

    private LayoutMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root at slot 0 is passed as rootLayout, so this class keeps no separate mboundView0.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // rootLayout is the field the super constructor just assigned from slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view.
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
        // Outside the lock. The flag stays at 1 until the next executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }
}
