/*
 * Binds the fourteen id-tagged views of a ConstraintLayout-rooted screen to typed fields.
 * mapBindings returns a 15-slot array: the root is in slot 0 and each id from the static table has
 * its own slot. The private constructor casts those slots into AboutBindingBase's fields, tags the
 * root with this binding and schedules a first rebind. No variables are bound, so the lock-guarded
 * dirty flag only moves between 1 (pending) and 0 (done), and setVariable and onFieldChange always
 * decline.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldelin.socialvideo.download.R;

public class AboutBinding extends AboutBindingBase {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slots start at 1 because
   * slot 0 holds the root, so the top slot 14 plus the root gives the count 15 used below. It is
   * filled once in the static block and shared by all instances.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    AboutBinding.sViewsWithIds.put(R.id.toolbar3, 1);
    AboutBinding.sViewsWithIds.put(R.id.textView4, 2);
    AboutBinding.sViewsWithIds.put(R.id.imageView4, 3);
    AboutBinding.sViewsWithIds.put(R.id.txtTopApps, 4);
    AboutBinding.sViewsWithIds.put(R.id.view2, 5);
    AboutBinding.sViewsWithIds.put(R.id.imageView5, 6);
    AboutBinding.sViewsWithIds.put(R.id.txtRateApps, 7);
    AboutBinding.sViewsWithIds.put(R.id.view3, 8);
    AboutBinding.sViewsWithIds.put(R.id.imageView6, 9);
    AboutBinding.sViewsWithIds.put(R.id.txtShareApp, 10);
    AboutBinding.sViewsWithIds.put(R.id.view4, 11);
    AboutBinding.sViewsWithIds.put(R.id.imageView7, 12);
    AboutBinding.sViewsWithIds.put(R.id.txtVesrion, 13);
    AboutBinding.sViewsWithIds.put(R.id.tvVersion, 14);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so that any value other than zero reads as pending. The constructor sets 1,
   * executeBindings sets 0 and invalidateAll sets 1 again.
   */
  public long dirtyFlags = -1L;

  public AboutBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and fills a 15-element array by the ids above.
    // The null argument means the layout includes no other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, AboutBinding.sViewsWithIds));
  }

  private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters. Slot 14 (tvVersion) is passed as tvVersion, while slot 13
    // (txtVesrion) goes to the txtVesrion parameter.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12], (TextView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[13], (View) bindings[5], (View) bindings[8], (View) bindings[11]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root view that the binding layer used to find the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // This uses the same lock as executeBindings() and hasPendingBindings() so the long flag is
    // written atomically.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Schedules executeBindings. Because the flag was just set to 1, hasPendingBindings reports
    // true until that call runs.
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
    // Returns false for every id, because this layout declares no variable that could take the
    // value.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base receives a local field count of 0, so no observed field exists and no change ever
    // asks for a rebind.
    return false;
  }
}
