package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a share list item: the share container llShare, next to the video thumbnail.
 */
public abstract class AbstractShareItemBinding extends ViewDataBinding {

    public final LinearLayout llShare;

    public final ImageView ivVideo;

    /**
     * The thumbnail comes first and the share container second, matching the casts in
     * ShareItemBinding.
     */
    public AbstractShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivVideo, LinearLayout llShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShare = llShare;
        this.ivVideo = ivVideo;
    }
}
