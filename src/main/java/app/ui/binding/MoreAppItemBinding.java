/*
 * Binds the more-apps item layout: mapBindings fills a three-slot array from the inflated root
 * using the static id map, the constructor hands the icon and name views to
 * AbstractMoreAppBinding, and slot 0 becomes the root layout. With no variables, the only state is
 * a dirty flag set at construction or by invalidateAll() and cleared when executeBindings() runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.daldelin.socialvideo.download.R;

public class MoreAppItemBinding extends AbstractMoreAppBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Initialized to -1 but overwritten with 1 in the constructor after super returns; only zero
     * versus nonzero is ever read.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.ivMoreAppIcon, 1);
        viewIndexMap.put(R.id.tvMoreAppName, 2);
    }

    public MoreAppItemBinding(DataBindingComponent input, View root) {
        // Three slots: the root ConstraintLayout at 0, the icon at 1 and the name text at 2.
        this(input, root, mapBindings(input, root, 3, null, viewIndexMap));
    }

    private MoreAppItemBinding(DataBindingComponent input, View root, Object[] bindings) {
        super(input, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag starts nonzero, so hasPendingBindings() returns true until executeBindings()
            // resets it to 0.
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
        return false;
    }

    /**
     * With zero observed local fields passed to super, no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
