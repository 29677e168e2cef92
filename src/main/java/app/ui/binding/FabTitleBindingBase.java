/*
 * Keeps a floating action button and an AppCompatTextView that FabTitleBinding passes in from its
 * slots. The references are exposed as public final fields after the base ViewDataBinding is set
 * up.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabTitleBindingBase extends ViewDataBinding {
  public final FloatingActionButton fabButton;

  public final AppCompatTextView tvTitle;

  public FabTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabButton, AppCompatTextView tvTitle) {
    // The local field count is 0 when called from FabTitleBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.tvTitle = tvTitle;
  }
}
