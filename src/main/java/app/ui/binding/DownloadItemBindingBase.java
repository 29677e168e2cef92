/*
 * Stores the typed view references of a list item layout that DownloadItemBinding extracts from
 * its binding slots. The constructor forwards the binding component, the root and the local field
 * count to ViewDataBinding. It then assigns each of the seven views to a public final field of the
 * same name, so callers reach a button, a progress bar and five text views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadItemBindingBase extends ViewDataBinding {
  public final MaterialButton btnAction;

  public final ProgressBar progressBar;

  public final TextView tvDownloadedBytesPerSecond;

  public final TextView tvProgress;

  public final TextView tvStatus;

  public final TextView tvTimeRemaining;

  public final TextView tvTitle;

  public DownloadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ProgressBar progressBar, TextView tvDownloadedBytesPerSecond,
      TextView tvProgress, TextView tvStatus, TextView tvTimeRemaining, TextView tvTitle) {
    // DownloadItemBinding passes 0 as the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.progressBar = progressBar;
    this.tvDownloadedBytesPerSecond = tvDownloadedBytesPerSecond;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTitle = tvTitle;
  }
}
