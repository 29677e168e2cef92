/*
 * Lists the downloaded Twitter videos, newest first, in a three-column grid with native ad slots
 * mixed in. onViewCreated picks the ad network for the shared DownloadedAdapter and sets up the
 * grid with GridSpanSizeLookup. It then reads the folder under MediaDirectories.videoDir, turns
 * each file into a VideoItem, and builds displayItems, where null entries mark ad slots, before
 * handing that list to the adapter. A missing, unreadable or empty folder hides the grid and shows
 * the no-data text instead. CompletedAdapterFactory creates the adapter once, and that instance is
 * reused.
 */
package app.download.twitter;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativeholder.DownloadedAdapter;
import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;
import app.storage.MediaDirectories;
import app.ui.binding.AbstractCompletedListBinding;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CompletedFragment extends TwitterBaseFragment {
    public AbstractCompletedListBinding binding;
    /**
     * allFiles holds every file as a VideoItem in display order. displayItems is the list the
     * adapter draws from.
     */
    public ArrayList<VideoItem> allFiles = new ArrayList<>();
    public ArrayList<VideoItem> displayItems = new ArrayList<>();
    public final Lazy adapterLazy = LazyKt.lazy(CompletedAdapterFactory.INSTANCE);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_completed, viewGroup, false);
        AbstractCompletedListBinding abstractCompletedListBinding = (AbstractCompletedListBinding) viewDataBinding;
        this.binding = abstractCompletedListBinding;
        View view = abstractCompletedListBinding.getRoot();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields get new empty lists here. The adapter keeps the list reference it was given
        // in onViewCreated, because its items field is not reassigned in this method.
        this.allFiles = new ArrayList<>();
        this.displayItems = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // this.activity is set in TwitterBaseFragment.onAttach; requireActivity covers the case
        // where that field is still null.
        Activity activity = this.activity;
        if (activity == null) {
            activity = requireActivity();
        }
        Application application = activity.getApplication();
        // In every branch useAdmob ends up equal to AdUtils.isAdmobSelected. Only when
        // AdUtils.isAlternateAdsEnabled holds is AdUtils.setAdmobSelected also called, with the
        // opposite of AdUtils.isAdmobSelected.
        if (AdUtils.isAlternateAdsEnabled(application)) {
            Activity activity2 = this.activity;
            if (activity2 == null) {
                activity2 = requireActivity();
            }
            Application application2 = activity2.getApplication();
            if (AdUtils.isAdmobSelected(application2)) {
                getDownloadAdapter().useAdmob = true;
                Activity activity3 = this.activity;
                if (activity3 == null) {
                    activity3 = requireActivity();
                }
                Application application3 = activity3.getApplication();
                AdUtils.setAdmobSelected(application3, false);
            } else {
                getDownloadAdapter().useAdmob = false;
                Activity activity4 = this.activity;
                if (activity4 == null) {
                    activity4 = requireActivity();
                }
                Application application4 = activity4.getApplication();
                AdUtils.setAdmobSelected(application4, true);
            }
        } else {
            DownloadedAdapter adapter = getDownloadAdapter();
            Activity activity5 = this.activity;
            if (activity5 == null) {
                activity5 = requireActivity();
            }
            Application application5 = activity5.getApplication();
            adapter.useAdmob = AdUtils.isAdmobSelected(application5);
        }
        Context context = this.activity;
        if (context == null) {
            context = requireContext();
        }
        // The grid has three spans per row. GridSpanSizeLookup gives view type 1 all three spans
        // and view type 0 one span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        RecyclerView recyclerView = this.binding.rvCompleted;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(getDownloadAdapter());
        String folderPath = MediaDirectories.videoDir + "/Twitter/";
        File file = new File(folderPath);
        // listFiles returns null when the path is not a directory or cannot be read, which leads
        // to the no-data view at the end of the method.
        if (file.listFiles() != null) {
            File[] listFiles = file.listFiles();
            if (!(listFiles == null || listFiles.length == 0)) {
                File[] sortedFiles;
                if (!file.isDirectory()) {
                    sortedFiles = null;
                } else {
                    // listFiles is called again here, so the array being sorted is a fresh
                    // listing, not the array checked above.
                    sortedFiles = file.listFiles();
                    // The comparator swaps its arguments, so larger lastModified values come
                    // first. For example, a file modified at 2000 sorts before one modified at
                    // 1000.
                    Arrays.sort(sortedFiles, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
                }
                if (!(sortedFiles == null || sortedFiles.length == 0)) {
                    ArrayList<VideoItem> arrayList = new ArrayList<>(sortedFiles.length);
                    int length = sortedFiles.length;
                    int i = 0;
                    while (i < length) {
                        File file2 = sortedFiles[i];
                        String name = file2.getName();
                        String formatDate = DownloadUtilsKt.formatDate(file2);
                        String absolutePath = file2.getAbsolutePath();
                        arrayList.add(new VideoItem(name, formatDate, DownloadUtilsKt.getDuration(absolutePath), file2.getAbsolutePath(), DownloadUtilsKt.formatFileSize(file2), false, 32));
                        i++;
                    }
                    this.allFiles = arrayList;
                    if (arrayList.size() != 0) {
                        // a null entry inserts a native ad slot between the files
                        if (this.allFiles.size() <= 2) {
                            int size = this.allFiles.size();
                            for (int index = 0; index < size; index++) {
                                if (this.displayItems.size() <= 1) {
                                    this.displayItems.add(this.allFiles.get(index));
                                    this.displayItems.add(null);
                                } else {
                                    this.displayItems.add(this.allFiles.get(index));
                                }
                            }
                        } else {
                            int size2 = this.allFiles.size();
                            int firstGap = 1;
                            int counter = 0;
                            // counter is 2 at the third file, so divisor 2 places the first ad there.
                            // After that, counter restarts at 1 and divisor 3 keeps ads three files
                            // apart.
                            for (int index = 0; index < size2; index++) {
                                // Worked trace with seven files: ads land after the third and the
                                // sixth file, giving [f0, f1, f2, ad, f3, f4, f5, ad, f6].
                                this.displayItems.add(this.allFiles.get(index));
                                if (index == 0) {
                                    if (this.allFiles.size() < 2) {
                                        this.displayItems.addAll(this.allFiles);
                                        ArrayList<VideoItem> arrayList2 = this.displayItems;
                                        arrayList2.add(arrayList2.size(), null);
                                    }
                                } else if (counter % (firstGap != 0 ? 2 : 3) == 0) {
                                    this.displayItems.add(null);
                                    counter = 0;
                                    firstGap = 0;
                                }
                                counter++;
                            }
                        }
                        // The adapter's items field points at displayItems itself, not a copy.
                        // notifyDataSetChanged redraws every row, since the positions of files and
                        // ads all change.
                        DownloadedAdapter downloadAdapter = getDownloadAdapter();
                        ArrayList<VideoItem> arrayList3 = this.displayItems;
                        downloadAdapter.items = arrayList3;
                        downloadAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                // Reached when the folder exists but the second listing is empty or the path is no
                // longer a directory. The empty-state text is shown and the grid is hidden.
                TextView textView = this.binding.tvNoDataFound;
                AdUtils.show(textView);
                RecyclerView recyclerView2 = this.binding.rvCompleted;
                AdUtils.hide(recyclerView2);
                return;
            }
        }
        RecyclerView recyclerView3 = this.binding.rvCompleted;
        AdUtils.hide(recyclerView3);
        TextView textView2 = this.binding.tvNoDataFound;
        AdUtils.show(textView2);
    }

    /**
     * The first call runs CompletedAdapterFactory through adapterLazy, and later calls return that
     * same adapter. As a result, the useAdmob and items values set in onViewCreated land on the
     * instance attached to the RecyclerView.
     */
    public final DownloadedAdapter getDownloadAdapter() {
        return (DownloadedAdapter) this.adapterLazy.getValue();
    }
}
