package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import a0.l.c;

import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

/**
 * Binds a layout whose only tracked view is its LinearLayout root.
 */
public class LinearBinding extends BaseBinding {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    public LinearBinding(c cVar, View view) {
        // No id table and a single slot, so objArr holds only the root at index 0.
        this(cVar, view, ViewDataBinding.g(cVar, view, 1, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean d() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private LinearBinding(c cVar, View view, Object[] objArr) {
        super(cVar, view, 0);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marked dirty under the same lock a() and d() use, so d() returns true when i() runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        i();
    }
}
