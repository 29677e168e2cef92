/*
 * Gives ProgressBinding a base that passes setup on to ViewDataBinding and exposes the progress
 * bar as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
  public final ProgressBar progressBar;

  public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView textView2,
      AppCompatTextView textView3) {
    // The local field count is 0 as called from ProgressBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
