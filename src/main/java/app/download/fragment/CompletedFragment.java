/*
 * Builds the completed-downloads list. onCreateView inflates the binding. onViewCreated then picks
 * the ad network for the adapter, lists the Josh folder, turns each file into a VideoItem,
 * interleaves null ad slots and hands the result to the adapter. The adapter is created once per
 * fragment through a lazy holder. files and displayItems are replaced with empty lists in
 * onDestroyView, so a recreated view does not append to the old rows. onViewCreated depends on
 * onCreateView having set binding.
 */
package app.download.fragment;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.holder.DownloadedAdapter;

import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;
import app.storage.MediaDirectories;
import app.ui.binding.AbstractCompletedListBinding;
import app.util.CommonUtils;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileDateComparator;

/**
 * Lists the files under videoDir + "/Josh/" with ad slots mixed in. When there is nothing to list
 * it shows the no-data text instead.
 */
public final class CompletedFragment extends BaseDownloadFragment {
    /**
     * Set in onCreateView and read by onViewCreated; onDestroyView does not clear it.
     */
    public AbstractCompletedListBinding binding;
    /**
     * Holds the files plus null ad slots in display order; this same list object becomes the
     * adapter's items.
     */
    public ArrayList<VideoItem> displayItems = new ArrayList<>();
    /**
     * Built from DownloadedAdapterFactory on the first getAdapter call and reused after that, so
     * the same adapter serves every view this fragment creates.
     */
    public final kotlin.Lazy adapterHolder = kotlin.LazyKt.lazy(DownloadedAdapterFactory.instance);
    /**
     * Holds one VideoItem per folder entry, in the order given by FileDateComparator.
     */
    public ArrayList<VideoItem> files = new ArrayList<>();

    public final DownloadedAdapter getAdapter() {
        return (DownloadedAdapter) this.adapterHolder.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment manager adds the returned view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_completed, viewGroup, false);
        AbstractCompletedListBinding abstractCompletedListBinding = (AbstractCompletedListBinding) inflate;
        this.binding = abstractCompletedListBinding;
        View view = abstractCompletedListBinding.getRoot();
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // New lists let the next onViewCreated start displayItems from empty instead of adding a
        // second copy of the rows.
        this.files = new ArrayList<>();
        this.displayItems = new ArrayList<>();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // activity is set in onAttach; requireActivity is used while it is still null.
        Activity activity = this.activity;
        if (activity == null) {
            activity = requireActivity();
        }
        Application application = activity.getApplication();
        // When AdUtils.isAlternateAdsEnabled holds, useAdmob follows the CommonUtils.isAdmobSelected
        // check and CommonUtils.setAdmobSelected stores the opposite boolean. Otherwise useAdmob
        // simply takes CommonUtils.isAdmobSelected's result.
        if (AdUtils.isAlternateAdsEnabled(application)) {
            FragmentActivity fragmentActivity = this.activity;
            if (CommonUtils.isAdmobSelected(fragmentActivity != null ? fragmentActivity : requireActivity(), "(mContext?:requireActivity())",
                    "(mContext?:requireActivity()).application")) {
                // For example, a stored true means this view uses AdMob and stores false, so the
                // next view created uses Facebook.
                getAdapter().useAdmob = true;
                FragmentActivity fragmentActivity2 = this.activity;
                CommonUtils.setAdmobSelected(fragmentActivity2 != null ? fragmentActivity2 : requireActivity(), "(mContext?:requireActivity())",
                        "(mContext?:requireActivity()).application", false);
            } else {
                getAdapter().useAdmob = false;
                FragmentActivity fragmentActivity3 = this.activity;
                CommonUtils.setAdmobSelected(fragmentActivity3 != null ? fragmentActivity3 : requireActivity(), "(mContext?:requireActivity())",
                        "(mContext?:requireActivity()).application", true);
            }
        } else {
            DownloadedAdapter adapter = getAdapter();
            FragmentActivity fragmentActivity4 = this.activity;
            adapter.useAdmob = CommonUtils.isAdmobSelected(fragmentActivity4 != null ? fragmentActivity4 : requireActivity(), "(mContext?:requireActivity())",
                    "(mContext?:requireActivity()).application");
        }
        RecyclerView recyclerView = this.binding.rvCompleted;
        recyclerView.setAdapter(getAdapter());
        // Every entry that listFiles returns from this one folder becomes a row, and entries are
        // not filtered by type.
        String folderPath = MediaDirectories.videoDir + "/Josh/";
        File file = new File(folderPath);
        // listFiles returns null when the path is missing, is not a directory or cannot be read;
        // in that case only the no-data text is shown.
        if (file.listFiles() == null) {
            RecyclerView recyclerView2 = this.binding.rvCompleted;
            AdUtils.hide(recyclerView2);
            TextView textView = this.binding.tvNoDataFound;
            AdUtils.show(textView);
            return;
        }
        File[] listFiles = file.listFiles();
        // An empty folder skips to the no-data branch at the end.
        if (listFiles != null && listFiles.length != 0) {
            File[] sortedFiles;
            if (!file.isDirectory()) {
                sortedFiles = null;
            } else {
                // The folder is listed again here, so the sorted array comes from a new listing.
                sortedFiles = file.listFiles();
                // FileDateComparator decides the display order: newest first.
                Arrays.sort(sortedFiles, FileDateComparator.LAST_MODIFIED);
            }
            if (sortedFiles == null || sortedFiles.length == 0) {
                TextView textView2 = this.binding.tvNoDataFound;
                AdUtils.show(textView2);
                RecyclerView recyclerView3 = this.binding.rvCompleted;
                AdUtils.hide(recyclerView3);
                return;
            }
            ArrayList<VideoItem> arrayList = new ArrayList<>(sortedFiles.length);
            for (File file2 : sortedFiles) {
                String name = file2.getName();
                String formatDate = DownloadUtilsKt.formatDate(file2);
                String absolutePath = file2.getAbsolutePath();
                int duration = DownloadUtilsKt.getDuration(absolutePath);
                String absolutePath2 = file2.getAbsolutePath();
                arrayList.add(new VideoItem(name, formatDate, duration, absolutePath2, DownloadUtilsKt.formatFileSize(file2), false, 32));
            }
            this.files = arrayList;
            if (arrayList.size() != 0) {
                // Interleave ad slots (null entries) between the files.
                if (this.files.size() <= 2) {
                    int size = this.files.size();
                    for (int index = 0; index < size; index++) {
                        if (this.displayItems.size() <= 1) {
                            this.displayItems.add(this.files.get(index));
                            this.displayItems.add(null);
                        } else {
                            this.displayItems.add(this.files.get(index));
                        }
                    }
                } else {
                    // From three files on, an ad follows the third file and then every third file
                    // after it: A to H give A B C null D E F null G H.
                    int size2 = this.files.size();
                    int counter = 0;
                    boolean firstGap = true;
                    for (int index = 0; index < size2; index++) {
                        this.displayItems.add(this.files.get(index));
                        if (index != 0) {
                            counter++;
                            if (counter % (firstGap ? 2 : 3) == 0) {
                                this.displayItems.add(null);
                                firstGap = false;
                                counter = 0;
                            }
                        } else if (this.files.size() < 2) {
                            this.displayItems.addAll(this.files);
                            ArrayList<VideoItem> arrayList2 = this.displayItems;
                            arrayList2.add(arrayList2.size(), null);
                        }
                    }
                }
                // The adapter receives displayItems itself, so notifyDataSetChanged redraws every
                // row from that list.
                DownloadedAdapter adapter = getAdapter();
                ArrayList<VideoItem> arrayList3 = this.displayItems;
                adapter.items = arrayList3;
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Reached when listFiles returns an empty array.
        RecyclerView recyclerView4 = this.binding.rvCompleted;
        AdUtils.hide(recyclerView4);
        TextView textView3 = this.binding.tvNoDataFound;
        AdUtils.show(textView3);
    }
}
