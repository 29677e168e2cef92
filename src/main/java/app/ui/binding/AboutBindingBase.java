/*
 * Holds typed references to views of a layout for AboutBinding, which passes them in from its
 * binding slots. The constructor hands the binding component, the root and the local field count
 * to ViewDataBinding. It keeps the toolbar, the version text and three plain views as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of this layout. Here toolbar comes from the toolbar3 parameter.
 */
public abstract class AboutBindingBase extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView tvVersion;

  public final View view2;

  public final View view3;

  public final View view4;

  public AboutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      TextView textView4, Toolbar toolbar3, TextView tvVersion, TextView txtRateApps,
      TextView txtShareApp, TextView txtTopApps, TextView txtVesrion, View view2, View view3,
      View view4) {
    // The local field count is the number of observed fields the binding tracks, and AboutBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar3;
    this.tvVersion = tvVersion;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }
}
