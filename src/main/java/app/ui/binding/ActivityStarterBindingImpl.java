/*
 * Connects ActivityStarterBinding to its layout. viewIndexMap assigns six view ids to slots 1 to
 * 6, and mapBindings pulls those views out of the inflated tree. The private constructor casts
 * them into the base class's parameter order, which differs from slot order. The layout has no
 * variables or observable fields, so binding reduces to dirtyFlags: construction and
 * invalidateAll() set it and call requestRebind(), executeBindings() clears it, and
 * hasPendingBindings() tests it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.daldelin.socialvideo.download.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the start screen layout with a native ad slot. Each view's type is fixed by its cast in
 * the private constructor.
 */
public class ActivityStarterBindingImpl extends ActivityStarterBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * The root ConstraintLayout from slot 0.
     */
    public final ConstraintLayout rootLayout;
    /**
     * This initializer runs after super() returns, so the constructor then replaces -1 with 1.
     * While the super constructor runs, the field still holds 0.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // Index 0 is kept for the root layout, so mapped views start at 1.
        viewIndexMap.put(R.id.fl_adplaceholder, 1);
        viewIndexMap.put(R.id.native_ad_container, 2);
        viewIndexMap.put(R.id.imageView, 3);
        viewIndexMap.put(R.id.appCompatTextView, 4);
        viewIndexMap.put(R.id.btnStart, 5);
        viewIndexMap.put(R.id.progressBar, 6);
    }

    public ActivityStarterBindingImpl(DataBindingComponent input, View root) {
        // Seven slots hold the root at index 0 plus the six mapped views at 1 to 6. This size must
        // grow with the map.
        this(input, root, mapBindings(input, root, 7, null, viewIndexMap));
    }

    private ActivityStarterBindingImpl(DataBindingComponent input, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction throws
        // ClassCastException.
        super(input, root, 0, (AppCompatTextView) bindings[4], (MaterialButton) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[3], (NativeAdLayout) bindings[2], (ProgressBar) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the plain tag is cleared. The keyed tag set next is held separately.
        rootLayout.setTag(null);
        // Stores this binding under the dataBinding key so it can be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set under the same lock that hasPendingBindings() reads, so
            // hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, when hasPendingBindings() already sees the flag set.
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
        // False tells callers that no variable has this id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed with a local field count of 0, so no change triggers a rebind.
        return false;
    }
}
