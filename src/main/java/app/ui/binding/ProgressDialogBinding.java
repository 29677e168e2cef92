package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.daldelin.socialvideo.download.R;

/**
 * Binding for the progress dialog: a circular indicator and two text views.
 */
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

    public ProgressDialogBinding(a0.l.c input, View root) {
        // Four slots: the root at index 0 plus the three mapped views at 1 to 3.
        this(input, root, g(input, root, 4, null, viewIndexMap));
    }

    private ProgressDialogBinding(a0.l.c input, View root, Object[] bindings) {
        // The indicator at index 2 goes first, then textView5 and textView6. The two TextViews
        // would pass a swapped cast.
        super(input, root, 0, (CircularProgressIndicator) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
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
