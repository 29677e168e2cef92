/*
 * Binds the progress dialog layout: mapBindings fills a four-slot array from the inflated root
 * using the static id map, the constructor reorders slots 1 to 3 into AbstractProgressBinding's
 * argument order, and slot 0 becomes the root layout. With no variables, the only state is a dirty
 * flag that construction and invalidateAll() set and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.daldelin.socialvideo.download.R;

public class ProgressDialogBinding extends AbstractProgressBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.textView5, 1);
        viewIndexMap.put(R.id.circularProgressBar, 2);
        viewIndexMap.put(R.id.textView6, 3);
    }

    public ProgressDialogBinding(DataBindingComponent input, View root) {
        // Size 4 covers the root plus the three mapped ids.
        this(input, root, mapBindings(input, root, 4, null, viewIndexMap));
    }

    private ProgressDialogBinding(DataBindingComponent input, View root, Object[] bindings) {
        // Reorders slots for the base constructor: the indicator is slot 2 but goes first, then
        // textView5 from slot 1 and textView6 from slot 3.
        super(input, root, 0, (CircularProgressIndicator) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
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
        // Marks the binding dirty again and schedules a pass, which only resets the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
