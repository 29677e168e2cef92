package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;

public class SocialAppsBinding extends SocialAppsBindingBase {
  /**
   * The 8 matches the bindings count passed to mapBindings below, so both must change together.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  static {
    String[] _includedLayouts = new String[1];
    _includedLayouts[0] = "layout_main";
    // The three entries at index 0 must stay parallel: one include name, the slot 1, and
    // R.layout.layout_main. Slot 1 is what the constructor reads as layoutMain, and sViewsWithIds
    // starts at 2 to leave it free.
    SocialAppsBinding.sIncludes.layouts[0] = _includedLayouts;
    SocialAppsBinding.sIncludes.indexes[0] = new int[] {1};
    SocialAppsBinding.sIncludes.layoutIds[0] = new int[] {R.layout.layout_main};
    sViewsWithIds = new SparseIntArray();
    SocialAppsBinding.sViewsWithIds.put(R.id.llSupportedApps, 2);
    SocialAppsBinding.sViewsWithIds.put(R.id.cardView, 3);
    SocialAppsBinding.sViewsWithIds.put(R.id.rvSocial, 4);
    SocialAppsBinding.sViewsWithIds.put(R.id.rvDownload, 5);
    SocialAppsBinding.sViewsWithIds.put(R.id.flAdView, 6);
    SocialAppsBinding.sViewsWithIds.put(R.id.tvSpaceForAds, 7);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public SocialAppsBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0, the include at 1, and the six ids at 2..7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, SocialAppsBinding.sIncludes, SocialAppsBinding.sViewsWithIds));
  }

  private SocialAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameter order differs from slot order: rvDownload is slot 5 and rvSocial is slot
    // 4.
    super(bindingComponent, root, 1, (CardView) bindings[3], (FrameLayout) bindings[6], (LayoutMainBinding) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[5], (RecyclerView) bindings[4], (AppCompatTextView) bindings[7]);
    // The included layout reports to this binding as its container.
    ViewDataBinding includedBinding = this.layoutMain;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Instead of setting the flag to 1 like the other bindings, this marks both this binding and
    // the included one.
    this.invalidateAll();
  }

  // Clears this layout's flags, then runs the included layout's pending bindings.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(layoutMain);
  }

  // Pending if this layout or the included one still needs a rebind.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks this layout and the included one dirty and requests a rebind of both.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = (long)4;
    }
    // The included binding is marked dirty before this.requestRebind() runs, so this binding's
    // hasPendingBindings() already reports it pending through layoutMain.hasPendingBindings().
    layoutMain.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
