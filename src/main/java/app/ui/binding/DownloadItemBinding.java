/*
 * Binds the seven id-tagged views of a list item layout to typed fields. mapBindings gives an
 * 8-slot array with the root in slot 0. The constructor passes slots 1 to 7 into
 * DownloadItemBindingBase, registers this binding on the root and queues a first rebind. Nothing
 * is bound to data, so the dirty flag under the instance lock just goes from 1 to 0 when
 * executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.button.MaterialButton;

public class DownloadItemBinding extends DownloadItemBindingBase {
  /**
   * Slot numbers run 1 to 7 because the root takes slot 0. This is why the count passed to
   * mapBindings is 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    DownloadItemBinding.sViewsWithIds.put(R.id.tvTitle, 1);
    DownloadItemBinding.sViewsWithIds.put(R.id.progressBar, 2);
    DownloadItemBinding.sViewsWithIds.put(R.id.btnAction, 3);
    DownloadItemBinding.sViewsWithIds.put(R.id.tvProgress, 4);
    DownloadItemBinding.sViewsWithIds.put(R.id.tvDownloadedBytesPerSecond, 5);
    DownloadItemBinding.sViewsWithIds.put(R.id.tvTimeRemaining, 6);
    DownloadItemBinding.sViewsWithIds.put(R.id.tvStatus, 7);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Holds -1 from object creation until the constructor body sets it to 1. After that it reads 0
   * once bindings have run and 1 after invalidateAll.
   */
  public long dirtyFlags = -1L;

  public DownloadItemBinding(DataBindingComponent bindingComponent, View root) {
    // The null argument means the layout includes no other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, DownloadItemBinding.sViewsWithIds));
  }

  private DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not the slot order. For example, btnAction comes
    // first from slot 3 and tvTitle comes last from slot 1.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ProgressBar) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    // This is the same monitor that executeBindings() and hasPendingBindings() hold while touching
    // the long flag.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Queues executeBindings for the next frame.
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: no variable id is recognised.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change marks this binding dirty.
    return false;
  }
}
