/*
 * Abstract data-binding base for a video list item; the constructor takes a thumbnail image view
 * and a linear layout besides the ViewDataBinding arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {

    public AbstractVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView videoThumb, LinearLayout llDelete) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
