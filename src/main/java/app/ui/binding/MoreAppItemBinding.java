package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldelin.socialvideo.download.R;

/**
 * Binding for one more-app list item: the root layout, the icon and the name.
 */
public class MoreAppItemBinding extends AbstractMoreAppBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * This initializer runs after super() returns, so -1 never survives construction. The
     * constructor sets the field to 1.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.ivMoreAppIcon, 1);
        viewIndexMap.put(R.id.tvMoreAppName, 2);
    }

    public MoreAppItemBinding(a0.l.c input, View root) {
        // Three slots: the root at index 0, ivMoreAppIcon at 1 and tvMoreAppName at 2.
        this(input, root, g(input, root, 3, null, viewIndexMap));
    }

    private MoreAppItemBinding(a0.l.c input, View root, Object[] bindings) {
        // If the layout's views at these ids have other types, the casts throw.
        super(input, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag starts nonzero, so d() returns true until a() resets it to 0.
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
