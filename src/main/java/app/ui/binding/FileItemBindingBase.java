/*
 * Holds typed references for a file list item that FileItemBinding passes in from its binding
 * slots. The constructor forwards the binding component, the root and the local field count to
 * ViewDataBinding. It then stores the image, the root RelativeLayout, the share view and three
 * text views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileItemBindingBase extends ViewDataBinding {
  public final ImageView ivVideo;

  /**
   * Comes from slot 0 of the binding array, so it is the item's root view. FileItemBinding relies
   * on it being set when it clears the root tag.
   */
  public final RelativeLayout rootLayout;

  public final ImageView llShare;

  public final TextView tvFiledate;

  public final TextView tvFilename;

  public final TextView tvFilesize;

  public FileItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideo, RelativeLayout rootLayout, ImageView llShare, TextView tvFiledate,
      TextView tvFilename, TextView tvFilesize, TextView txtDuration) {
    // FileItemBinding passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.rootLayout = rootLayout;
    this.llShare = llShare;
    this.tvFiledate = tvFiledate;
    this.tvFilename = tvFilename;
    this.tvFilesize = tvFilesize;
  }
}
