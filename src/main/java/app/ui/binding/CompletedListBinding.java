package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;

/**
 * Binding for the completed list layout: a RecyclerView and a no-data text view.
 */
public class CompletedListBinding extends AbstractCompletedListBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.tvNoDataFound, 1);
        viewIndexMap.put(R.id.rvCompleted, 2);
    }

    public CompletedListBinding(a0.l.c input, View root) {
        // Three slots: the root at index 0, tvNoDataFound at 1 and rvCompleted at 2.
        this(input, root, g(input, root, 3, null, viewIndexMap));
    }

    private CompletedListBinding(a0.l.c input, View root, Object[] bindings) {
        // rvCompleted at index 2 is passed before tvNoDataFound at index 1, to match the parameter
        // order.
        super(input, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag starts nonzero, so d() returns true until a() clears it.
            dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
