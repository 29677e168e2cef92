/*
 * Binds the ad placeholder layout: a static map assigns view ids to array slots, mapBindings fills
 * that array from the inflated root, and the constructor passes slots 1 to 3 to AbstractAdBinding
 * and keeps slot 0 as the root. No variables or observed fields exist, so the rebind cycle reduces
 * to one dirty flag that the constructor and invalidateAll() set and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.daldelin.socialvideo.download.R;
import com.facebook.ads.NativeAdLayout;

public class AdPlaceholderBinding extends AbstractAdBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.fl_adplaceholder, 1);
        viewIndexMap.put(R.id.native_ad_container, 2);
        viewIndexMap.put(R.id.tvSpaceForAds, 3);
    }

    public AdPlaceholderBinding(DataBindingComponent input, View root) {
        // Size 4 is the root at slot 0 plus the three ids mapped to slots 1 to 3; null means no
        // included layouts.
        this(input, root, mapBindings(input, root, 4, null, viewIndexMap));
    }

    private AdPlaceholderBinding(DataBindingComponent input, View root, Object[] bindings) {
        super(input, root, 0, (FrameLayout) bindings[1], (NativeAdLayout) bindings[2], (AppCompatTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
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
