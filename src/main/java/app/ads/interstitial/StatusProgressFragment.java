/*
 * Shows the in-progress tab, which has no list of its own. On view creation it hides the buttons,
 * the list and the progress bar and shows the no-process text. When the stored
 * is_from_download_item flag is set, it shows the progress bar instead and, two seconds later on
 * the main thread, runs DownloadTaskRunnable with code 4 for this fragment.
 */
package app.ads.interstitial;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WhatsappStatusBindingBase;
import app.ui.callback.FragmentCallback;

import com.daldelin.socialvideo.download.R;

import unnamed.DownloadTaskRunnable;

public final class StatusProgressFragment extends BaseDownloadFragment {
  public WhatsappStatusBindingBase binding;
  public final FragmentCallback listener;

  /** The system recreates the fragment through this one; its host is then null. */
  public StatusProgressFragment() {
    this(null);
  }

  public StatusProgressFragment(FragmentCallback listener) {
    this.listener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_status, container, false);
    // The binding is kept so that onViewCreated can reach every view it changes.
    this.binding = (WhatsappStatusBindingBase)viewDataBinding;
    return this.binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // AdUtils.setProgressColor is only called on API 21 and later. Older devices keep the bar's
    // default colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ProgressBar progressBar = this.binding.progressBar;
      Context context = this.mContext;
      if (context == null)
        context = requireContext(); 
      AdUtils.setProgressColor(progressBar, context, R.color.color_green);
    } 
    // The buttons, list and bar are hidden and the text is shown before the flag is checked, so
    // both branches start from the same empty state whatever the layout's defaults.
    LinearLayout linearLayout = this.binding.llButtons;
    AdUtils.hide(linearLayout);
    RecyclerView recyclerView = this.binding.rvWhatsappStatus;
    AdUtils.hide(recyclerView);
    ProgressBar progressBar = this.binding.progressBar;
    AdUtils.hide(progressBar);
    TextView textView = this.binding.tvNoDataFound;
    textView.setText(getString(R.string.str_no_process_avai));
    textView = this.binding.tvNoDataFound;
    AdUtils.show(textView);
    linearLayout = this.binding.llButtons;
    AdUtils.hide(linearLayout);
    recyclerView = this.binding.rvWhatsappStatus;
    AdUtils.hide(recyclerView);
    progressBar = this.binding.progressBar;
    AdUtils.hide(progressBar);
    Context context = this.mContext;
    if (context == null)
      context = requireContext(); 
    // The flag is read through AdUtils.getBoolean with the fragment's context, falling back to
    // requireContext() before attach.
    if (AdUtils.getBoolean(context, "is_from_download_item")) {
      // The progress bar replaces the no-data text, and after a 2000 ms delay on the main looper
      // DownloadTaskRunnable runs with code 4 and this fragment.
      progressBar = this.binding.progressBar;
      AdUtils.show(progressBar);
      TextView noDataText = this.binding.tvNoDataFound;
      AdUtils.hide(noDataText);
      (new Handler(Looper.getMainLooper())).postDelayed(new DownloadTaskRunnable(4, this), 2000L);
    } else {
      // Without the flag the screen stays empty, with the bar hidden and the same no-process text
      // set again.
      progressBar = this.binding.progressBar;
      AdUtils.hide(progressBar);
      this.binding.tvNoDataFound.setText(getString(R.string.str_no_process_avai));
      textView = this.binding.tvNoDataFound;
      AdUtils.show(textView);
    } 
  }
}
