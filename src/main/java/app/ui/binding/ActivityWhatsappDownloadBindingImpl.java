/*
 * Finds the WhatsApp download layout's views by id, places them in a seven-slot array and passes
 * them to the base class in its parameter order. A single dirty flag records a pending rebind: the
 * constructor sets it and calls requestRebind, executeBindings clears it, and invalidateAll sets
 * it again. The binding has no variables or observed fields, so a rebind changes nothing on
 * screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.Guideline;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the WhatsApp download layout: toolbar, title, content container and bottom navigation.
 */
public class ActivityWhatsappDownloadBindingImpl extends ActivityWhatsappDownloadBinding {

    /**
     * Six entries at indexes 1 to 6. Index 0 holds the root ConstraintLayout, which the private
     * constructor reads.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * This initializer runs after super() returns, so the constructor replaces -1 with 1.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.start_guideline, 1);
        viewIndexMap.put(R.id.end_guideline, 2);
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.tvTitle, 4);
        viewIndexMap.put(R.id.flContainer, 5);
        // Example: R.id.bottomNavigation maps to 6, so bindings[6] is cast to BottomNavigationView
        // and ends up in the bottomNavigation field.
        viewIndexMap.put(R.id.bottomNavigation, 6);
    }


    public ActivityWhatsappDownloadBindingImpl(DataBindingComponent input, View root) {
        // Seven slots: the root at index 0 plus the six mapped views at 1 to 6.
        this(input, root, mapBindings(input, root, 7, null, viewIndexMap));
    }

    private ActivityWhatsappDownloadBindingImpl(DataBindingComponent input, View root, Object[] bindings) {
        // Index 2 (end_guideline) is passed before index 1 (start_guideline). Both are Guideline,
        // so swapping them would not fail a cast.
        super(input, root, 0, (BottomNavigationView) bindings[6], (Guideline) bindings[2], (FrameLayout) bindings[5],
                (Guideline) bindings[1], (Toolbar) bindings[3], (TextView) bindings[4]);
        // The layout's root must be a ConstraintLayout, or this cast throws.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from that view.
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
            // Read under the same lock as the writes in executeBindings and invalidateAll, so a
            // flag set on another thread is seen here.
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
        // Runs outside the lock. With the flag at 1, the next executeBindings sets it back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never causes a rebind.
        return false;
    }
}
