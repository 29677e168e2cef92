/*
 * Completes ActivityInstaDownloadBinding. sViewsWithIds maps six view ids to slots 1 to 6,
 * mapBindings collects the matching views from the inflated tree, and the private constructor
 * casts each slot to its type and passes it to the base class. The layout binds no variables or
 * observable fields, so the only state is mDirtyFlags. Construction and invalidateAll() set it
 * before requestRebind(), executeBindings() clears it and hasPendingBindings() reads it, all under
 * the instance lock once the object is built.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityInstaDownloadBindingImpl extends ActivityInstaDownloadBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a binding pass is still due.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Maps each view id to its slot in the array read by the private constructor. Slot 0 is
        // the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.start_guideline, 1);
        sparseIntArray.put(R.id.end_guideline, 2);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.flContainer, 5);
        sparseIntArray.put(R.id.bottomNavigation, 6);
    }

    public ActivityInstaDownloadBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Uses 7 slots: the root at 0 plus the six ids above at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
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

    private ActivityInstaDownloadBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the table's indices, not parameter position. bottomNavigation is slot 6 but
        // the first view argument.
        super(bindingComponent, view, 0, (BottomNavigationView) bindings[6], (Guideline) bindings[2], (FrameLayout) bindings[5], (Guideline) bindings[1], (Toolbar) bindings[3], (TextView) bindings[4]);
        // Every bit of -1 is set, so the binding counts as dirty from here on, before the locked
        // write below.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Only the root's plain tag is cleared. The keyed tag set next lives in a separate slot.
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
        // This layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to report.
        return false;
    }
}
