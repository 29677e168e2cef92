/*
 * Collects the top apps layout's views into a nine-slot array, passes them to the base class in
 * its constructor order, and tracks whether a rebind is pending with a single dirty flag. The
 * public constructor calls mapBindings with viewIndexMap. The private one casts each slot, marks
 * the binding dirty and calls requestRebind, which leads to executeBindings. No variables or
 * observable fields are declared, so executeBindings only clears the flag and writes nothing to
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;

/**
 * Binding for the top apps screen. The toolbar, both lists and the notice views all come from one
 * bindings array.
 */
public class ActivityTopAppsBindingImpl extends ActivityTopAppsBinding {

    /**
     * Filled once in the static block and passed to mapBindings, which uses it to decide which
     * array slot each view found under the root goes into.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means bindings are pending. The value goes from -1 to 1 in the
     * constructor, to 0 after executeBindings, and back to 1 on invalidateAll.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // Indexes must stay unique. The array size passed below is the highest index plus one.
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.textView, 2);
        viewIndexMap.put(R.id.llMainContainer, 3);
        viewIndexMap.put(R.id.rvRecommendedApp, 4);
        viewIndexMap.put(R.id.llTopRatedApps, 5);
        viewIndexMap.put(R.id.rvTopRatedApp, 6);
        viewIndexMap.put(R.id.llNotice, 7);
        viewIndexMap.put(R.id.tvNotice, 8);
    }


    public ActivityTopAppsBindingImpl(DataBindingComponent input, View root) {
        // Nine slots: the root at index 0 plus the eight mapped views at 1 to 8.
        this(input, root, mapBindings(input, root, 9, null, viewIndexMap));
    }

    private ActivityTopAppsBindingImpl(DataBindingComponent input, View root, Object[] bindings) {
        // Index 3 (llMainContainer) fills the first LinearLayout parameter, and index 5
        // (llTopRatedApps) becomes llTopRatedApps. A swap between same-typed views passes every cast.
        super(input, root, 0, (LinearLayout) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[2],
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[8]);
        // Slot 0 is the root, which must be a ConstraintLayout in this layout, or this cast throws
        // ClassCastException.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from that view.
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
            // value set on another thread is seen here.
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
        // Called after the lock is released. With the flag at 1, the next executeBindings run sets
        // it back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }
}
