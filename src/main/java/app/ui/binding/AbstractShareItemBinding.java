package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a share list item. llShare is exposed as shareContainer, next to the video thumbnail.
 */
public abstract class AbstractShareItemBinding extends ViewDataBinding {

    public final LinearLayout shareContainer;
    public final LinearLayout llShare;

    public final ImageView videoThumb;
    public final ImageView ivVideo;

    /**
     * The thumbnail comes first and the share container second, matching the casts in
     * ShareItemBinding.
     */
    public AbstractShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView videoThumb, LinearLayout llShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareContainer = llShare;
        this.llShare = llShare;
        this.videoThumb = videoThumb;
        this.ivVideo = videoThumb;
    }
}
