/*
 * Binds a ConstraintLayout-rooted layout with two text views and a progress bar. mapBindings
 * returns four slots: the root in slot 0 and the three ids in slots 1 to 3. The constructor
 * registers the binding on its root and queues a rebind. No variables are bound, so
 * executeBindings only resets the lock-guarded dirty flag from 1 to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

public class ProgressBinding extends ProgressBindingBase {
  /**
   * Ids take slots 1 to 3 and the root takes slot 0, so 4 slots are mapped.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ProgressBinding.sViewsWithIds.put(R.id.textView2, 1);
    ProgressBinding.sViewsWithIds.put(R.id.textView3, 2);
    ProgressBinding.sViewsWithIds.put(R.id.progressBar, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Is -1 before the constructor sets 1.
   */
  public long dirtyFlags = -1L;

  public ProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ProgressBinding.sViewsWithIds));
  }

  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The progress bar in slot 3 is passed first, followed by the text views in slots 1 and 2.
    super(bindingComponent, root, 0, (ProgressBar) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding retrievable from the root view.
    root.setTag(R.id.dataBinding, this);
    // Takes the same monitor that executeBindings and hasPendingBindings hold when they read or
    // write the 64-bit flag.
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
    // Marks the binding dirty again and queues a new pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change triggers a rebind.
    return false;
  }
}
