/*
 * Binds the download layout, which declares no variables. A static table maps each view id to a
 * slot in the array that mapBindings fills, and the private constructor casts those slots into
 * DownloadBinding's fields. Binding state is a single dirty-flag word guarded by the instance
 * lock. Construction and invalidateAll set it and request a rebind; executeBindings only clears
 * it, because nothing is bound to data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class DownloadBindingImpl extends DownloadBinding {

    /**
     * Slots 1 and 2 are the guidelines and slots 3 to 10 the other views. Slot 0 is left for the
     * root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.start_guideline, 1);
        sparseIntArray.put(R.id.end_guideline, 2);
        sparseIntArray.put(R.id.etUrl, 3);
        sparseIntArray.put(R.id.progressBar, 4);
        sparseIntArray.put(R.id.linearLayout, 5);
        sparseIntArray.put(R.id.btnPaste, 6);
        sparseIntArray.put(R.id.btnDownload, 7);
        sparseIntArray.put(R.id.fl_adplaceholder, 8);
        sparseIntArray.put(R.id.tvSpaceForAds, 9);
        sparseIntArray.put(R.id.native_ad_container, 10);
    }

    public DownloadBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 11 covers slots 0 through 10, so every id in sViewsWithIds plus the root has a
        // place in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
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

    private DownloadBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (Guideline) bindings[2], (TextInputEditText) bindings[3], (FrameLayout) bindings[8], (LinearLayout) bindings[5], (NativeAdLayout) bindings[10], (ProgressBar) bindings[4], (Guideline) bindings[1], (AppCompatTextView) bindings[9]);
        // -1 sets every bit. It is replaced by 1 below, before the rebind request.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found from the view.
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
        // With no variables declared, every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
