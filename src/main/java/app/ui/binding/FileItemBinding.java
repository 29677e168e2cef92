/*
 * Binds a file list item whose root is a RelativeLayout. mapBindings fills seven slots: the root
 * in slot 0 and six id-tagged views in slots 1 to 6. The root goes to the base class as its
 * rootLayout field, so this class declares no root field of its own. After registering on the root
 * and queuing a rebind, the lock-guarded dirty flag just toggles between 1 and 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

public class FileItemBinding extends FileItemBindingBase {
  /**
   * Six ids in slots 1 to 6 plus the root in slot 0 give the count 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    FileItemBinding.sViewsWithIds.put(R.id.ivVideo, 1);
    FileItemBinding.sViewsWithIds.put(R.id.txtduration, 2);
    FileItemBinding.sViewsWithIds.put(R.id.tv_filename, 3);
    FileItemBinding.sViewsWithIds.put(R.id.tv_filedate, 4);
    FileItemBinding.sViewsWithIds.put(R.id.tv_filesize, 5);
    FileItemBinding.sViewsWithIds.put(R.id.ll_share, 6);
  }

  /**
   * Is -1 before the constructor body runs, 1 while bindings are pending and 0 after
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public FileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, FileItemBinding.sViewsWithIds));
  }

  private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the rootLayout parameter. Slot 2, from txtduration, is the
    // last argument, and the ll_share view in slot 6 is cast to ImageView.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
    // rootLayout here is the base-class field assigned in the super call above, so it is already
    // set at this point.
    this.rootLayout.setTag(null);
    // Registers this binding under R.id.dataBinding on the root view.
    root.setTag(R.id.dataBinding, this);
    // The -1 from the initializer is replaced here under the lock shared with executeBindings() and
    // hasPendingBindings().
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Queues executeBindings, which resets the flag to 0.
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
    // Marks the binding pending and schedules a new pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled, so this always reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never requests a rebind.
    return false;
  }
}
