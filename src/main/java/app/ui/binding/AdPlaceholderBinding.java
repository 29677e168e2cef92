package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldelin.socialvideo.download.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Binding for an ad placeholder layout: a frame, a native ad container and a text view.
 */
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

    public AdPlaceholderBinding(a0.l.c input, View root) {
        // Four slots: the root at index 0 plus the three mapped views at 1 to 3.
        this(input, root, g(input, root, 4, null, viewIndexMap));
    }

    private AdPlaceholderBinding(a0.l.c input, View root, Object[] bindings) {
        // The casts must match the view types at these ids, or construction throws
        // ClassCastException.
        super(input, root, 0, (FrameLayout) bindings[1], (NativeAdLayout) bindings[2], (AppCompatTextView) bindings[3]);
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
