/*
 * Builds the binding for one WhatsApp status item. It maps five view ids to array slots, casts
 * each slot into the base constructor's parameter order, and keeps a dirty flag for pending
 * rebinds. The constructor marks the binding dirty and calls requestRebind. executeBindings only
 * clears the flag, and invalidateAll sets it again, because the binding has no variables or
 * observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.daldelin.socialvideo.download.R;

/**
 * Binding for a WhatsApp status item: ivDownload, ivShare and ivVideo.
 */
public class ItemWhatsappBindingImpl extends ItemWhatsappBinding {

    /**
     * Example: R.id.ivDownload maps to 4, so bindings[4] is cast to ImageView and becomes
     * ivDownload in the base class.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.ivVideo, 1);
        viewIndexMap.put(R.id.llDownload, 2);
        viewIndexMap.put(R.id.ivShare, 3);
        viewIndexMap.put(R.id.ivDownload, 4);
        viewIndexMap.put(R.id.progressBar, 5);
    }

    public ItemWhatsappBindingImpl(DataBindingComponent input, View root) {
        // Six slots: the root at index 0 plus the five mapped views at 1 to 5.
        this(input, root, mapBindings(input, root, 6, null, viewIndexMap));
    }

    private ItemWhatsappBindingImpl(DataBindingComponent input, View root, Object[] bindings) {
        // Indexes are passed as 4, 3, 1, 2, 5 to follow the parameter order. The three ImageViews
        // would pass a swapped cast.
        super(input, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[2], (ProgressBar) bindings[5]);
        // The item's root must be a ConstraintLayout, or this cast throws.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be retrieved from the
        // item view.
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
            // Only the flag is cleared. No view property is set here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        return false;
    }
}
