/*
 * Abstract data-binding base for a list item showing an app icon and name, holding both views as
 * public final fields set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMoreAppBinding extends ViewDataBinding {

    public final AppCompatImageView ivMoreAppIcon;

    public final AppCompatTextView tvMoreAppName;

    public AbstractMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView ivMoreAppIcon, AppCompatTextView tvMoreAppName) {
        // Only the two views are kept here; the rest is handled by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreAppIcon = ivMoreAppIcon;
        this.tvMoreAppName = tvMoreAppName;
    }
}
