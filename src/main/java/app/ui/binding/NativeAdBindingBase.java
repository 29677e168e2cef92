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
 * order, with adContainer third and nativeAdLayout fifth.
 */
public abstract class NativeAdBindingBase extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final FrameLayout flAdplaceholder;

  public final NativeAdLayout nativeAdLayout;
  public final NativeAdLayout nativeAdContainer;

  public NativeAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, MaterialButton materialButton, FrameLayout adContainer,
      ImageView imageView, NativeAdLayout nativeAdLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.flAdplaceholder = adContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdContainer = nativeAdLayout;
  }
}
