/*
 * Lists downloaded Instagram videos: onViewCreated decides whether the shared DownloadedAdapter
 * uses AdMob, reads the instagram subfolder of MediaDirectories.videoDir, sorts it with
 * FileDateComparator.LAST_MODIFIED, turns each file into a VideoItem in files, then copies them
 * into displayItems with null placeholder slots and hands that list to the adapter. An empty or
 * unreadable folder instead calls AdUtils.show on tvNoDataFound and AdUtils.hide on rvCompleted.
 * displayItems is only appended to, so it must start empty for each new view.
 */
package app.insta.download.ui;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractCompletedListBinding;
import app.download.facebook.ui.model.VideoItem;
import app.download.list.DownloadedAdapter;
import app.storage.MediaDirectories;
import app.download.util.DownloadUtilsKt;

import kotlin.LazyKt;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileDateComparator;

public final class CompletedFragment extends BaseInstaFragment {
  public AbstractCompletedListBinding binding;

  /**
   * One VideoItem per file, in sorted order; rebuilt on each onViewCreated.
   */
  public ArrayList<VideoItem> files = new ArrayList<>();
  /**
   * Rows handed to the adapter, the files plus null slots; the adapter keeps this same list object
   * after onViewCreated.
   */
  public ArrayList<VideoItem> displayItems = new ArrayList<>();

  /**
   * Creates the DownloadedAdapter on the first getAdapter call and returns that same one for the
   * rest of the fragment's life, across view recreation.
   */
  public final kotlin.Lazy adapterLazy = LazyKt.lazy(DownloadsAdapterFactory.instance);

  public final DownloadedAdapter getAdapter() {
    return (DownloadedAdapter) adapterLazy.getValue();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_completed, container, false);
    binding = (AbstractCompletedListBinding) inflate;
    View view = binding.getRoot();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Fresh lists here keep a recreated view from appending a second copy of every row to the old
    // displayItems.
    files = new ArrayList<>();
    displayItems = new ArrayList<>();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Uses the activity stored in onAttach when set, otherwise requireActivity.
    Activity activity = this.activity != null ? this.activity : requireActivity();
    Application application = activity.getApplication();
    // When AdUtils.isAlternateAdsEnabled holds, useAdmob follows AdUtils.isAdmobSelected and the
    // opposite value is passed to AdUtils.setAdmobSelected. Otherwise useAdmob just mirrors
    // AdUtils.isAdmobSelected and nothing is written.
    if (AdUtils.isAlternateAdsEnabled(application)) {
      Activity activity2 = this.activity != null ? this.activity : requireActivity();
      if (AdUtils.isAdmobSelected(activity2.getApplication())) {
        DownloadedAdapter adapter = getAdapter();
        adapter.useAdmob = true;
        Activity activity3 = this.activity != null ? this.activity : requireActivity();
        AdUtils.setAdmobSelected(activity3.getApplication(), false);
      } else {
        DownloadedAdapter adapter2 = getAdapter();
        adapter2.useAdmob = false;
        Activity activity4 = this.activity != null ? this.activity : requireActivity();
        AdUtils.setAdmobSelected(activity4.getApplication(), true);
      }
    } else {
      DownloadedAdapter adapter3 = getAdapter();
      Activity activity5 = this.activity != null ? this.activity : requireActivity();
      adapter3.useAdmob = AdUtils.isAdmobSelected(activity5.getApplication());
    }
    AbstractCompletedListBinding binding2 = binding;
    RecyclerView recyclerView = binding2.rvCompleted;
    recyclerView.setAdapter(getAdapter());
    File downloadDirectory = new File(MediaDirectories.videoDir + "/instagram/");
    // File.listFiles returns null when the path is not a readable directory; null and zero-length
    // results both end at the empty-state block at the bottom.
    if (downloadDirectory.listFiles() != null) {
      File[] listFiles = downloadDirectory.listFiles();
      if (listFiles != null && !(listFiles.length == 0)) {
        File[] sortedFiles = null;
        // If the path is not a directory, sortedFiles stays null and the empty-state branch below
        // runs.
        if (downloadDirectory.isDirectory()) {
          sortedFiles = downloadDirectory.listFiles();
          Arrays.sort(sortedFiles, FileDateComparator.LAST_MODIFIED);
        }
        if (sortedFiles == null || sortedFiles.length == 0) {
          // No files found.
          AbstractCompletedListBinding binding3 = binding;
          TextView textView = binding3.tvNoDataFound;
          AdUtils.show(textView);
          AbstractCompletedListBinding binding4 = binding;
          RecyclerView recyclerView2 = binding4.rvCompleted;
          AdUtils.hide(recyclerView2);
          return;
        }
        // Presized to the file count; every sorted file becomes exactly one item.
        ArrayList<VideoItem> list = new ArrayList<>(sortedFiles.length);
        for (File file : sortedFiles) {
          String name = file.getName();
          String formatDate = DownloadUtilsKt.formatDate(file);
          String absolutePath = file.getAbsolutePath();
          int duration = DownloadUtilsKt.getDuration(absolutePath);
          String absolutePath2 = file.getAbsolutePath();
          String formatFileSize = DownloadUtilsKt.formatFileSize(file);
          list.add(new VideoItem(name, formatDate, duration, absolutePath2, formatFileSize, false, 32));
        }
        files = list;
        if (list.size() != 0) {
          // null entries are placeholders inserted between the files.
          if (files.size() <= 2) {
            int size2 = files.size();
            int i = 0;
            while (i < size2) {
              int index = i;
              i++;
              if (displayItems.size() <= 1) {
                displayItems.add(files.get(index));
                displayItems.add(null);
              } else {
                displayItems.add(files.get(index));
              }
            }
          } else {
            int size2 = files.size();
            // Seven files give f0 f1 f2 null f3 f4 f5 null f6, a null after the third file and
            // then after every third file.
            boolean firstGap = true;
            int count = 0;
            int i = 0;
            while (i < size2) {
              int index = i++;
              displayItems.add(files.get(index));
              if (index != 0) {
                // count reaches 2 on the third file while firstGap is true, then 3 on every third file
                // after it.
                if (count % (firstGap ? 2 : 3) == 0) {
                  displayItems.add(null);
                  firstGap = false;
                  count = 0;
                }
              } else if (files.size() < 2) {
                displayItems.addAll(files);
                displayItems.add(displayItems.size(), null);
              }
              count++;
            }
          }
          DownloadedAdapter adapter5 = getAdapter();
          ArrayList<VideoItem> list3 = displayItems;
          // The adapter takes the displayItems reference, then notifyDataSetChanged rebinds every
          // row.
          adapter5.items = list3;
          adapter5.notifyDataSetChanged();
        }
        // Returning here keeps a filled list from falling through to the empty-state calls below.
        return;
      }
    }
    // No files found.
    AbstractCompletedListBinding binding5 = binding;
    // Reached when the folder listing is null or has no entries.
    RecyclerView recyclerView3 = binding5.rvCompleted;
    AdUtils.hide(recyclerView3);
    AbstractCompletedListBinding binding6 = binding;
    TextView textView2 = binding6.tvNoDataFound;
    AdUtils.show(textView2);
  }
}
