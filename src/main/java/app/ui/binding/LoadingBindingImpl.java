package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import a0.l.c;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

public class LoadingBindingImpl extends LoadingBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // The progress bar is slot 1 and the root ConstraintLayout is slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progressBar, 1);
    }

    public LoadingBindingImpl(c cVar, View view) {
        // Uses 2 slots: the root plus the one id above.
        this(cVar, view, ViewDataBinding.g(cVar, view, 2, null, sViewsWithIds));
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

    private LoadingBindingImpl(c cVar, View view, Object[] objArr) {
        super(cVar, view, 0, (ProgressBar) objArr[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marked dirty under the same lock a() and d() use, so d() returns true when i() runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        i();
    }
}
