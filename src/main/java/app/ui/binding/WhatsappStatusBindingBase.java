/*
 * Holds typed references for a screen that WhatsappStatusBinding passes in from its binding slots.
 * The constructor forwards the binding component, the root and the local field count to
 * ViewDataBinding. It then stores two buttons, their LinearLayout row, a progress bar, a recycler
 * view and a no-data text as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class WhatsappStatusBindingBase extends ViewDataBinding {
  public final MaterialButton btnImage;

  public final MaterialButton btnVideo;

  public final LinearLayout llButtons;

  public final ProgressBar progressBar;

  public final RecyclerView rvWhatsappStatus;

  public final TextView tvNoDataFound;

  public WhatsappStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnImage, MaterialButton btnVideo, LinearLayout llButtons,
      ProgressBar progressBar, RecyclerView rvWhatsappStatus, TextView tvNoDataFound) {
    // The local field count is 0 as passed by WhatsappStatusBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImage = btnImage;
    this.btnVideo = btnVideo;
    this.llButtons = llButtons;
    this.progressBar = progressBar;
    this.rvWhatsappStatus = rvWhatsappStatus;
    this.tvNoDataFound = tvNoDataFound;
  }
}
