/*
 * Binds a list item made of a LinearLayout holding an icon and a title under a ConstraintLayout
 * root. mapBindings returns four slots: the root in slot 0 and the three ids in slots 1 to 3. The
 * constructor casts the slots into ItemBindingBase, registers on the root and requests a first
 * rebind. No variables exist, so the dirty flag under the instance lock only goes from 1 to 0 and
 * back.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

public class ItemBinding extends ItemBindingBase {
  /**
   * Three ids plus the root slot give the count 4 used in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ItemBinding.sViewsWithIds.put(R.id.llItem, 1);
    ItemBinding.sViewsWithIds.put(R.id.ivIcon, 2);
    ItemBinding.sViewsWithIds.put(R.id.tvTitle, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Is -1 until the constructor sets 1, and 0 once bindings have executed.
   */
  public long dirtyFlags = -1L;

  public ItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ItemBinding.sViewsWithIds));
  }

  private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base parameters run icon, container, title, which takes slots 2, 1 and 3 in that order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the binding retrievable from its root view.
    root.setTag(R.id.dataBinding, this);
    // This is the lock shared with executeBindings() and hasPendingBindings(), since a 64-bit write
    // is not atomic without it.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Schedules the pass that clears the flag.
    requestRebind();
  }

  // No variables are bound here, so running the bindings only clears the dirty flags.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  // True while a rebind is still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Resets the flag to 1 and schedules another pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field is observed.
    return false;
  }
}
