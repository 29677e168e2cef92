package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import a0.l.c;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;

public class ProgressListBindingImpl extends ProgressListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Slot 1 feeds recyclerView and slot 2 feeds title. Slot 0 is the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvProgress, 1);
        sparseIntArray.put(R.id.tvVideoNotAvailable, 2);
    }

    public ProgressListBindingImpl(c cVar, View view) {
        // Uses 3 slots: the root plus the two ids above.
        this(cVar, view, ViewDataBinding.g(cVar, view, 3, null, sViewsWithIds));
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

    private ProgressListBindingImpl(c cVar, View view, Object[] objArr) {
        super(cVar, view, 0, (RecyclerView) objArr[1], (TextView) objArr[2]);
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
