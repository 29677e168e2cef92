package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.R;

public class SocialAppsBinding extends SocialAppsBindingBase {
  /**
   * The 8 matches the bindings count passed to g below, so both must change together.
   */
  public static final a0.l.h sIncludes = new a0.l.h(8);

  public static final SparseIntArray sViewsWithIds;

  static {
    String[] _includedLayouts = new String[1];
    _includedLayouts[0] = "layout_main";
    // The three entries at index 0 must stay parallel: one include name, the slot 1, and
    // R.layout.layout_main. Slot 1 is what the constructor reads as layoutMain, and sViewsWithIds
    // starts at 2 to leave it free.
    SocialAppsBinding.sIncludes.a[0] = _includedLayouts;
    SocialAppsBinding.sIncludes.b[0] = new int[] {1};
    SocialAppsBinding.sIncludes.c[0] = new int[] {R.layout.layout_main};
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

  public SocialAppsBinding(a0.l.c bindingComponent, View root) {
    // Eight slots: the root at 0, the include at 1, and the six ids at 2..7.
    this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 8, SocialAppsBinding.sIncludes, SocialAppsBinding.sViewsWithIds));
  }

  private SocialAppsBinding(a0.l.c bindingComponent, View root, Object[] bindings) {
    // The base parameter order differs from slot order: rvDownload is slot 5 and rvSocial is slot
    // 4.
    super(bindingComponent, root, 1, (CardView) bindings[3], (FrameLayout) bindings[6], (RateDialogBinding) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[5], (RecyclerView) bindings[4], (AppCompatTextView) bindings[7]);
    // The included layout reports to this binding as its container.
    ViewDataBinding includedBinding = this.layoutMain;
    if (includedBinding != null) {
      includedBinding.h = this;
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Instead of setting the flag to 1 like the other bindings, this marks both this binding and
    // the included one.
    this.refreshLayout();
  }

  // Clears this layout's flags, then runs the included layout's pending bindings.
  @Override
  public void a() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    layoutMain.b();
  }

  // Pending if this layout or the included one still needs a rebind.
  @Override
  public boolean d() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutMain.d()) {
      return true;
    }
    return false;
  }

  // Marks this layout and the included one dirty and requests a rebind of both.
  public void refreshLayout() {
    synchronized (this) {
      this.dirtyFlags = (long)4;
    }
    // The cast fails with ClassCastException unless layoutMain is a RateDialogBindingImpl at
    // runtime.
    final RateDialogBindingImpl includedBinding = (RateDialogBindingImpl) this.layoutMain;
    synchronized (includedBinding) {
      includedBinding.dirtyFlags = 1L;
    }
    // The included binding is marked dirty before this.i() runs, so this binding's d() already
    // reports it pending through layoutMain.d().
    includedBinding.i();
    this.i();
  }
}
