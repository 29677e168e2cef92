/*
 * Binds the exit dialog layout. The static table gives each view id its slot, the public
 * constructor asks mapBindings for a nine-slot array, and the private constructor casts those
 * slots into the base class's parameter order. A dirty flag, read and written under the binding's
 * own lock, marks a pending rebind. The constructor and invalidateAll set it and call
 * requestRebind, and executeBindings clears it, with no view changes because the binding has no
 * variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;
import com.facebook.ads.NativeAdLayout;

public class LayoutExitDialogBindingImpl extends LayoutExitDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until the private constructor body runs. It is then set to -1 and straight after to 1,
     * and executeBindings brings it back to 0.
     */
    public long mDirtyFlags;
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to array slots, with slot 0 the root ConstraintLayout. Every slot up to 8
        // is read by the private constructor.
        sparseIntArray.put(R.id.rlAd, 1);
        sparseIntArray.put(R.id.fl_adplaceholder, 2);
        sparseIntArray.put(R.id.tvSpaceForAds, 3);
        sparseIntArray.put(R.id.native_ad_container, 4);
        sparseIntArray.put(R.id.tvMessage, 5);
        sparseIntArray.put(R.id.tvNo, 6);
        sparseIntArray.put(R.id.tvRateUs, 7);
        sparseIntArray.put(R.id.tvYes, 8);
    }

    public LayoutExitDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Uses 9 slots: the root at 0 plus the eight ids above at 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view property is written, so clearing the flag is all a rebind does.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Taken under the same lock as every write, so a flag set on another thread is seen
            // here.
            return this.mDirtyFlags != 0;
        }
    }

    private LayoutExitDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The frame is slot 2 but the first view argument. The order of arguments comes from the
        // superclass signature, and the slots from the table.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (NativeAdLayout) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[3], (TextView) bindings[8]);
        // Overwritten with 1 a few lines below, under the lock.
        this.mDirtyFlags = -1;
        // The dialog's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the
        // dialog view.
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
        // Outside the lock. The flag stays at 1 until executeBindings resets it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
