/*
 * Gives ActivityExitBindingImpl an abstract parent that forwards the binding component, root view
 * and local field count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing to ViewDataBinding. Bindings with no named views, such as ActivityExitBindingImpl, extend it.
 */
public abstract class ActivityExitBinding extends ViewDataBinding {
    public ActivityExitBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
