/*
 * Base binding for the exit dialog layout. It receives eight views from
 * LayoutExitDialogBindingImpl in a fixed order and keeps only the ad placeholder frame, which is
 * assigned after the ViewDataBinding constructor returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class LayoutExitDialogBinding extends ViewDataBinding {

    /**
     * The ad placeholder frame is the only view this binding exposes as a field.
     */
    public final FrameLayout flAdplaceholder;

    public LayoutExitDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, NativeAdLayout nativeAdLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        // The first view argument, which the subclass fills from bindings slot 2
        // (R.id.fl_adplaceholder).
        this.flAdplaceholder = frameLayout;
    }
}
