/*
 * Binds the share item layout: mapBindings fills a three-slot array from the inflated root using
 * the static id map, the constructor passes the video image and share container to
 * AbstractShareItemBinding, and slot 0 becomes the root layout. With no variables, the only state
 * is a dirty flag set at construction or by invalidateAll() and cleared by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.daldelin.socialvideo.download.R;

public class ShareItemBinding extends AbstractShareItemBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.ivVideo, 1);
        viewIndexMap.put(R.id.llShare, 2);
    }

    public ShareItemBinding(DataBindingComponent input, View root) {
        this(input, root, mapBindings(input, root, 3, null, viewIndexMap));
    }

    private ShareItemBinding(DataBindingComponent input, View root, Object[] bindings) {
        // Slot order matches the base constructor: ivVideo comes from slot 1 and llShare from slot
        // 2.
        super(input, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag starts nonzero, so hasPendingBindings() returns true until executeBindings()
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings() and again after each
     * invalidateAll().
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
