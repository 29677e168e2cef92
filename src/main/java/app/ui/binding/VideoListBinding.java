/*
 * Binds a ConstraintLayout-rooted screen with a toolbar, two buttons, a recycler view, a progress
 * bar and a no-data text. mapBindings returns nine slots: the root in slot 0 and eight ids in
 * slots 1 to 8. The constructor casts them in the base parameter order, registers this binding on
 * the root and queues a first rebind. With no variables, the lock-guarded dirty flag just moves
 * from 1 to 0 when executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.button.MaterialButton;

public class VideoListBinding extends VideoListBindingBase {
  /**
   * Eight ids in slots 1 to 8 plus the root in slot 0 give the 9 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    VideoListBinding.sViewsWithIds.put(R.id.toolbar, 1);
    VideoListBinding.sViewsWithIds.put(R.id.textView, 2);
    VideoListBinding.sViewsWithIds.put(R.id.linearLayout2, 3);
    VideoListBinding.sViewsWithIds.put(R.id.btnVideo, 4);
    VideoListBinding.sViewsWithIds.put(R.id.btnImage, 5);
    VideoListBinding.sViewsWithIds.put(R.id.rvVideo, 6);
    VideoListBinding.sViewsWithIds.put(R.id.progressBar, 7);
    VideoListBinding.sViewsWithIds.put(R.id.tvNoDataFound, 8);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Holds -1 until the constructor writes 1. After that, 0 means no bindings are pending.
   */
  public long dirtyFlags = -1L;

  public VideoListBinding(DataBindingComponent bindingComponent, View root) {
    // The null argument means the layout includes no other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VideoListBinding.sViewsWithIds));
  }

  private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order. btnImage comes first from slot 5 and
    // tvNoDataFound comes last from slot 8, so a change to the base signature must be reflected
    // here.
    super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (LinearLayout) bindings[3], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[8]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    // This is the monitor shared with executeBindings() and hasPendingBindings() for the 64-bit
    // flag.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Schedules the executeBindings pass that sets the flag to 0.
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
    // Sets the flag back to 1 and schedules another pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed.
    return false;
  }
}
