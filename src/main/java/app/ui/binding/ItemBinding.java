package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

public class ItemBinding extends ItemBindingBase {
  /**
   * Slots 1..3 are the bindings indexes the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ItemBinding.sViewsWithIds.put(R.id.llItem, 1);
    ItemBinding.sViewsWithIds.put(R.id.ivIcon, 2);
    ItemBinding.sViewsWithIds.put(R.id.tvTitle, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * This initializer runs after super(...) returns; the constructor overwrites the -1 with 1.
   */
  public long dirtyFlags = -1L;

  public ItemBinding(a0.l.c bindingComponent, View root) {
    // Four slots: the root at index 0 plus llItem, ivIcon and tvTitle.
    this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 4, null, ItemBinding.sViewsWithIds));
  }

  private ItemBinding(a0.l.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This is the lock shared with a() and d(), since a 64-bit write is not atomic without it.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.i();
  }

  // No variables are bound here, so running the bindings only clears the dirty flags.
  @Override
  public void a() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  // True while a rebind is still pending.
  @Override
  public boolean d() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
