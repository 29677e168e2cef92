/*
 * Exposes the views of one WhatsApp status item to the code that binds it: the video thumbnail,
 * the download and share icons and the progress bar. ItemWhatsappBindingImpl supplies them from
 * its bindings array after the ViewDataBinding constructor has run, and each field is set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a WhatsApp status item: thumbnail, download and share buttons, and a progress bar.
 */
public abstract class ItemWhatsappBinding extends ViewDataBinding {

    /**
     * Comes from bindings index 5, the view with id R.id.progressBar.
     */
    public final ProgressBar progressBar;

    public final ImageView ivDownload;

    public final ImageView ivShare;

    public final ImageView ivVideo;

    /**
     * Three ImageView parameters come first. Their order must match the casts in
     * ItemWhatsappBindingImpl, because a swap still compiles and casts.
     */
    public ItemWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivDownload, ImageView ivShare, ImageView ivVideo, LinearLayout linearLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.ivVideo = ivVideo;
        this.progressBar = progressBar;
    }

}
