/*
 * Base binding for the main layout, built by LayoutMainBindingImpl with the root ConstraintLayout,
 * two image views and two text views. Only the root is kept, assigned once after the
 * ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainBinding extends ViewDataBinding {

    /**
     * The root layout is kept as a field, and LayoutMainBindingImpl clears its tag through it.
     */
    public final ConstraintLayout rootLayout;

    public LayoutMainBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
    }
}
