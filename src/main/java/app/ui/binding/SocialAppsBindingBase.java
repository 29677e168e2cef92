/*
 * Holds typed references for a layout that includes another layout. SocialAppsBinding passes in
 * the included layout's binding together with a frame, two recycler views and a text view, and
 * these become public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SocialAppsBindingBase extends ViewDataBinding {
  public final FrameLayout flAdView;

  /**
   * Filled from slot 1 of the binding array. SocialAppsBinding registers it as a contained binding
   * and forwards executeBindings, hasPendingBindings and invalidateAll to it.
   */
  public final LayoutMainBinding layoutMain;

  public final RecyclerView rvDownload;

  public final RecyclerView rvSocial;

  public final AppCompatTextView tvSpaceForAds;

  public SocialAppsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flAdView, LayoutMainBinding layoutMain,
      LinearLayout llSupportedApps, RecyclerView rvDownload, RecyclerView rvSocial,
      AppCompatTextView tvSpaceForAds) {
    // SocialAppsBinding passes a local field count of 1 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdView = flAdView;
    this.layoutMain = layoutMain;
    this.rvDownload = rvDownload;
    this.rvSocial = rvSocial;
    this.tvSpaceForAds = tvSpaceForAds;
  }
}
