package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldelin.socialvideo.download.R;

/**
 * Binding for a video list item with a thumbnail and a delete area.
 */
public class VideoItemBinding extends AbstractVideoItemBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.ivVideo, 1);
        viewIndexMap.put(R.id.llDelete, 2);
    }

    public VideoItemBinding(a0.l.c input, View root) {
        // Three slots: the root at index 0, ivVideo at 1 and llDelete at 2.
        this(input, root, g(input, root, 3, null, viewIndexMap));
    }

    private VideoItemBinding(a0.l.c input, View root, Object[] bindings) {
        // The casts must match the layout's view types at these ids, or construction throws
        // ClassCastException.
        super(input, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2]);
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
