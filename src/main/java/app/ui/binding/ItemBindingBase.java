/*
 * Exposes the icon, container and title views that ItemBinding passes in from its slots as public
 * final fields, after setting up the base ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final ImageView ivIcon;

  public final LinearLayout llItem;

  public final TextView tvTitle;

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llItem, TextView tvTitle) {
    // ItemBinding passes 0 here as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }
}
