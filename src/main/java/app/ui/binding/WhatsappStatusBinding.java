/*
 * Binds a ConstraintLayout-rooted screen with a progress bar, a button row of two buttons, a
 * recycler view and a no-data text. mapBindings returns seven slots: the root in slot 0 and six
 * ids in slots 1 to 6. The constructor casts the slots into WhatsappStatusBindingBase, registers
 * on the root and queues a first rebind. No variables are bound, so executeBindings only clears
 * the dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.button.MaterialButton;

public class WhatsappStatusBinding extends WhatsappStatusBindingBase {
  /**
   * Slots 1 to 6 for the ids plus slot 0 for the root give the count 7 used in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    WhatsappStatusBinding.sViewsWithIds.put(R.id.progressBar, 1);
    WhatsappStatusBinding.sViewsWithIds.put(R.id.llButtons, 2);
    WhatsappStatusBinding.sViewsWithIds.put(R.id.btnVideo, 3);
    WhatsappStatusBinding.sViewsWithIds.put(R.id.btnImage, 4);
    WhatsappStatusBinding.sViewsWithIds.put(R.id.rvWhatsappStatus, 5);
    WhatsappStatusBinding.sViewsWithIds.put(R.id.tvNoDataFound, 6);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Is -1 at creation and 1 once the constructor body runs. Any value other than zero counts as
   * pending.
   */
  public long dirtyFlags = -1L;

  public WhatsappStatusBinding(DataBindingComponent bindingComponent, View root) {
    // The null argument means the layout includes no other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, WhatsappStatusBinding.sViewsWithIds));
  }

  private WhatsappStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnImage comes from slot 4 and btnVideo from slot 3. The order follows the base parameters,
    // not the slot numbers.
    super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (LinearLayout) bindings[2], (ProgressBar) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[6]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view for later lookup.
    root.setTag(R.id.dataBinding, this);
    // This guards the 64-bit flag with the same monitor used by executeBindings() and
    // hasPendingBindings().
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
    // Marks the binding pending again and schedules a pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so this returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this returns false.
    return false;
  }
}
