/*
 * Binds a layout's floating action button and title text to typed fields. mapBindings fills three
 * slots: the root ConstraintLayout in slot 0, the button in slot 1 and the title in slot 2. The
 * constructor registers this binding on the root and queues a rebind. With no variables,
 * executeBindings only resets the lock-guarded dirty flag from 1 to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTitleBinding extends FabTitleBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Two ids plus the root give the slot count 3 passed to mapBindings.
    FabTitleBinding.sViewsWithIds.put(R.id.fabButton, 1);
    FabTitleBinding.sViewsWithIds.put(R.id.tvTitle, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Stays at -1 only until the constructor sets 1. Any value other than zero makes
   * hasPendingBindings return true.
   */
  public long dirtyFlags = -1L;

  public FabTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, FabTitleBinding.sViewsWithIds));
  }

  private FabTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view types in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[1], (AppCompatTextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be retrieved later from the root view.
    root.setTag(R.id.dataBinding, this);
    // This is the same lock that executeBindings() and hasPendingBindings() use, since a long write
    // is not atomic without it.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Asks for executeBindings to run, which then clears the flag set just above.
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
    // Each call sets the flag back to 1 and schedules another pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed.
    return false;
  }
}
