/*
 * Stores typed references for a screen's views that VideoListBinding extracts from its binding
 * slots. The constructor passes setup to ViewDataBinding and keeps six of the views as public
 * final fields: two buttons, a progress bar, a recycler view, a toolbar and a no-data text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class VideoListBindingBase extends ViewDataBinding {
  public final MaterialButton btnImage;

  public final MaterialButton btnVideo;

  public final ProgressBar progressBar;

  public final RecyclerView rvVideo;

  public final Toolbar toolbar;

  public final TextView tvNoDataFound;

  public VideoListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnImage, MaterialButton btnVideo, LinearLayout linearLayout2,
      ProgressBar progressBar, RecyclerView rvVideo, TextView textView, Toolbar toolbar,
      TextView tvNoDataFound) {
    // VideoListBinding passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImage = btnImage;
    this.btnVideo = btnVideo;
    this.progressBar = progressBar;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
  }
}
