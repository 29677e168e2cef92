package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldelin.socialvideo.download.R;

/**
 * Binding for a download list item. ivDownload, ivShare and ivVideo become downloadButton,
 * shareButton and videoThumb.
 */
public class DownloadItemBinding2 extends AbstractDownloadItemBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.ivVideo, 1);
        viewIndexMap.put(R.id.llDownload, 2);
        viewIndexMap.put(R.id.ivShare, 3);
        viewIndexMap.put(R.id.ivDownload, 4);
        viewIndexMap.put(R.id.progressBar, 5);
    }

    public DownloadItemBinding2(a0.l.c input, View root) {
        // Six slots: the root at index 0 plus the five mapped views at 1 to 5.
        this(input, root, g(input, root, 6, null, viewIndexMap));
    }

    private DownloadItemBinding2(a0.l.c input, View root, Object[] bindings) {
        // Indexes are passed as 4, 3, 1, 2, 5 to follow the parameter order. The three ImageViews
        // would pass a swapped cast.
        super(input, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[2], (ProgressBar) bindings[5]);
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
