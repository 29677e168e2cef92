/*
 * Builds the completed-downloads screen. On view creation it picks the adapter's ad network and
 * starts a media scan. It then reads the files of two save directories, each sorted by
 * FileDateComparator.LAST_MODIFIED, into VideoItems, and either fills the list or shows the empty
 * message. populateAdapter expands downloadedItems into displayItems and hands that list to a
 * lazily created DownloadedAdapter. onResume runs after onViewCreated in the fragment lifecycle
 * and resets both lists, so it works on the lists rather than on the rows the adapter already
 * holds.
 */
package app.ads.interstitial;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;
import app.storage.MediaDirectories;
import app.ui.binding.AbstractCompletedListBinding;
import app.ui.feedads.DownloadedAdapter;

import kotlin.LazyKt;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import unnamed.FileDateComparator;

/**
 * Lists files from the two directories given by AdUtils.getSaveDirectory and shows them with null
 * placeholder rows between groups.
 */
public final class CompletedFragment extends BaseDownloadFragment {
  /**
   * Files from the first directory come before those of the second, and each block is sorted on
   * its own.
   */
  public ArrayList<VideoItem> downloadedItems = new ArrayList<>();
  /**
   * populateAdapter only appends to this list, so a second call without a reset repeats every row.
   */
  public ArrayList<VideoItem> displayItems = new ArrayList<>();
  /**
   * The adapter is built on the first getValue and reused afterwards, so useAdmob set in
   * onViewCreated and the items set in populateAdapter reach the same instance.
   */
  public final kotlin.Lazy adapterLazy = LazyKt.lazy(CompletedAdapterProvider.INSTANCE);
  public AbstractCompletedListBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed, container, false);
    // The binding is kept so that onViewCreated can reach rvCompleted and tvNoDataFound.
    this.binding = (AbstractCompletedListBinding)viewDataBinding;
    return this.binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The adapter keeps the list object it was given earlier, so rows already shown stay visible
    // until populateAdapter runs again.
    this.downloadedItems = new ArrayList<>();
    this.displayItems = new ArrayList<>();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // When AdUtils.isAlternateAdsEnabled holds, useAdmob takes AdUtils.isAdmobSelected's value and
    // AdUtils.setAdmobSelected is passed the opposite. Otherwise AdUtils.isAdmobSelected alone sets
    // useAdmob.
    Application application = ((this.mContext != null) ? this.mContext : requireActivity()).getApplication();
    if (AdUtils.isAlternateAdsEnabled(application)) {
      Activity activity = this.mContext;
      if (activity == null)
        activity = requireActivity(); 
      Application application1 = activity.getApplication();
      if (AdUtils.isAdmobSelected(application1)) {
        getAdapter().useAdmob = true;
        Activity activity1 = this.mContext;
        if (activity1 == null)
          activity1 = requireActivity(); 
        Application application2 = activity1.getApplication();
        // Because the stored flag is flipped, the next view creation hands the adapter the other
        // network.
        AdUtils.setAdmobSelected(application2, false);
      } else {
        getAdapter().useAdmob = false;
        Activity activity1 = this.mContext;
        if (activity1 == null)
          activity1 = requireActivity(); 
        Application application2 = activity1.getApplication();
        AdUtils.setAdmobSelected(application2, true);
      } 
    } else {
      DownloadedAdapter downloadedAdapter = getAdapter();
      Activity activity = this.mContext;
      if (activity == null)
        activity = requireActivity(); 
      Application application1 = activity.getApplication();
      downloadedAdapter.useAdmob = AdUtils.isAdmobSelected(application1);
    } 
    RecyclerView recyclerView = this.binding.rvCompleted;
    recyclerView.setAdapter(getAdapter());
    // The whatsapp subfolders of the image and video directories are rescanned; MediaScanListener
    // ignores the result, so the listing below does not wait for the scan.
    MediaScannerConnection.scanFile(((this.mContext != null) ? this.mContext : requireContext()), new String[] { MediaDirectories.imageDir + "/whatsapp", MediaDirectories.videoDir + "/whatsapp" }, null, MediaScanListener.INSTANCE);
    // The first directory (false) replaces downloadedItems outright; the second (true) is appended
    // to it further down.
    String directory = AdUtils.getSaveDirectory(((this.mContext != null) ? this.mContext : requireContext()), false);
    File file = new File(directory);
    // A missing or non-directory path gives null from listFiles, so this block is skipped and
    // downloadedItems keeps its earlier contents.
    if (file.listFiles() != null) {
      File[] listedFiles = file.listFiles();
      if (listedFiles != null && (listedFiles.length == 0) ^ true) {
        File[] sortedFiles = null;
        if (file.isDirectory()) {
          sortedFiles = file.listFiles();
          Arrays.sort(sortedFiles, FileDateComparator.LAST_MODIFIED);
        } 
        if (sortedFiles != null && (sortedFiles.length == 0) ^ true) {
          ArrayList<VideoItem> items = new ArrayList<>(sortedFiles.length);
          for (File item : sortedFiles) {
            String name = item.getName();
            String date = DownloadUtilsKt.formatDate(item);
            String absolutePath = item.getAbsolutePath();
            int duration = DownloadUtilsKt.getDuration(absolutePath);
            String path = item.getAbsolutePath();
            // Each file becomes one VideoItem holding its name, formatted date, duration, absolute
            // path and formatted size.
            items.add(new VideoItem(name, date, duration, path, DownloadUtilsKt.formatFileSize(item), false, 32));
          } 
          this.downloadedItems = items;
        } 
      } 
    } 
    String secondDirectory = AdUtils.getSaveDirectory(((this.mContext != null) ? this.mContext : requireContext()), true);
    File secondFile = new File(secondDirectory);
    if (secondFile.listFiles() != null) {
      File[] listedFiles = secondFile.listFiles();
      if (listedFiles != null && (listedFiles.length == 0) ^ true) {
        File[] sortedFiles = null;
        if (secondFile.isDirectory()) {
          sortedFiles = secondFile.listFiles();
          Arrays.sort(sortedFiles, FileDateComparator.LAST_MODIFIED);
        } 
        if (sortedFiles != null && (sortedFiles.length == 0) ^ true) {
          ArrayList<VideoItem> items = new ArrayList<>(sortedFiles.length);
          for (File item : sortedFiles) {
            String name = item.getName();
            String date = DownloadUtilsKt.formatDate(item);
            String absolutePath = item.getAbsolutePath();
            int duration = DownloadUtilsKt.getDuration(absolutePath);
            String path = item.getAbsolutePath();
            items.add(new VideoItem(name, date, duration, path, DownloadUtilsKt.formatFileSize(item), false, 32));
          } 
          // Returning here keeps the empty-state branch below from running whenever the second
          // directory has files.
          this.downloadedItems.addAll(items);
          populateAdapter();
          return;
        } 
      } 
    } 
    // Reached when the second directory is missing or empty, so the first directory's files alone
    // decide between the list and the no-data message.
    if (this.downloadedItems.size() > 0) {
      populateAdapter();
    } else {
      TextView textView = this.binding.tvNoDataFound;
      AdUtils.show(textView);
      RecyclerView recyclerView1 = this.binding.rvCompleted;
      AdUtils.hide(recyclerView1);
    } 
  }

  /**
   * The cast is needed because the lazy field is untyped; CompletedAdapterProvider only returns
   * DownloadedAdapter.
   */
  public final DownloadedAdapter getAdapter() {
    return (DownloadedAdapter)this.adapterLazy.getValue();
  }

  /* Copies downloadedItems into displayItems with null entries between groups of items, then hands them to the adapter. */
  public final void populateAdapter() {
    // An empty source list leaves the adapter untouched.
    if (this.downloadedItems.size() != 0) {
      // Starting from an empty displayItems, the items A, B, C become A, null, B, C: a null
      // follows an item only while displayItems holds at most one entry.
      if (this.downloadedItems.size() <= 3) {
        int size = this.downloadedItems.size();
        for (int index = 0; index < size; index++) {
          if (this.displayItems.size() <= 1) {
            this.displayItems.add(this.downloadedItems.get(index));
            this.displayItems.add(null);
          } else {
            this.displayItems.add(this.downloadedItems.get(index));
          } 
        } 
      } else {
        // For six items 0 to 5 the rows are 0, 1, 2, null, 3, 4, 5, null: the first null comes
        // after three items and another after every further three.
        boolean firstGroup = true;
        int count = 0;
        int size = this.downloadedItems.size();
        for (int index = 0; index < size; index++) {
          this.displayItems.add(this.downloadedItems.get(index));
          if (index != 0) {
            int groupSize = 2;
            if (!firstGroup) {
              groupSize = 3;
            } 
            if (count % groupSize == 0) {
              this.displayItems.add(null);
              firstGroup = false;
              count = 0;
            } 
          } else if (this.downloadedItems.size() < 2) {
            this.displayItems.addAll(this.downloadedItems);
            ArrayList<VideoItem> arrayList = this.displayItems;
            arrayList.add(arrayList.size(), null);
          } 
          count++;
        } 
      } 
      DownloadedAdapter downloadedAdapter = getAdapter();
      ArrayList<VideoItem> list = this.displayItems;
      Objects.requireNonNull(downloadedAdapter);
      // The adapter takes the displayItems list object itself rather than a copy, and
      // notifyDataSetChanged redraws every row.
      downloadedAdapter.items = list;
      downloadedAdapter.notifyDataSetChanged();
    } 
  }
}
