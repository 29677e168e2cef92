/*
 * Base binding for a layout with a text view, a button, an ad placeholder frame, an image, a
 * native ad container and a progress bar. ActivityStarterBindingImpl passes in all six views, but
 * only the placeholder FrameLayout and the NativeAdLayout are exposed as fields. The binding
 * component, root view and local field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the container views of this layout. Subclasses must supply constructor arguments in this
 * order, with flAdplaceholder third and nativeAdContainer fifth.
 */
public abstract class ActivityStarterBinding extends ViewDataBinding {
  public final FrameLayout flAdplaceholder;

  public final NativeAdLayout nativeAdContainer;

  public ActivityStarterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, MaterialButton materialButton, FrameLayout flAdplaceholder,
      ImageView imageView, NativeAdLayout nativeAdContainer,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholder = flAdplaceholder;
    this.nativeAdContainer = nativeAdContainer;
  }
}
