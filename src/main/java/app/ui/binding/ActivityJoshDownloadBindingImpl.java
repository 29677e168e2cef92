/*
 * Completes ActivityJoshDownloadBinding for its layout. A static table assigns six view ids to
 * slots 1 to 6, and mapBindings gathers those views from the inflated tree. The private
 * constructor casts each slot and hands it to the base class, then keeps the root
 * ConstraintLayout. With no variables or observable fields, the binding cycle reduces to
 * dirtyFlags: construction and invalidateAll() set it to 1 and call requestRebind(),
 * executeBindings() resets it to 0, and hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityJoshDownloadBindingImpl extends ActivityJoshDownloadBinding {
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root layout, so numbering starts
   * at 1, and the private constructor reads each slot exactly once.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ActivityJoshDownloadBindingImpl.sViewsWithIds.put(R.id.start_guideline, 1);
    ActivityJoshDownloadBindingImpl.sViewsWithIds.put(R.id.end_guideline, 2);
    ActivityJoshDownloadBindingImpl.sViewsWithIds.put(R.id.toolbar, 3);
    ActivityJoshDownloadBindingImpl.sViewsWithIds.put(R.id.tvTitle, 4);
    ActivityJoshDownloadBindingImpl.sViewsWithIds.put(R.id.flContainer, 5);
    ActivityJoshDownloadBindingImpl.sViewsWithIds.put(R.id.bottomNavigation, 6);
  }

  /**
   * The root ConstraintLayout taken from slot 0.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Java runs this initializer after the super constructor returns. The field reads 0 during
   * super(...) and -1 only until the constructor sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ActivityJoshDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at index 0 plus the six ids mapped to 1..6. The constructor reads up
    // to bindings[6], so the count must grow with every id added above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ActivityJoshDownloadBindingImpl.sViewsWithIds));
  }

  private ActivityJoshDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ActivityJoshDownloadBinding's parameter order, not slot order.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[6], (Guideline) bindings[2], (FrameLayout) bindings[5], (Guideline) bindings[1], (Toolbar) bindings[3], (TextView) bindings[4]);
    // This cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding under the dataBinding key so it can be looked up from the root view.
    root.setTag(R.id.dataBinding, this);
    // This is the same lock that executeBindings() and hasPendingBindings() take. A long write is
    // not guaranteed atomic in Java without it.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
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
    // Reached only when the flag was 0, after the lock has been released.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // requestRebind() runs outside the lock, after the flag is already set.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // False signals that no variable has this id, because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed with a local field count of 0, so no change ever triggers a rebind.
    return false;
  }
}
