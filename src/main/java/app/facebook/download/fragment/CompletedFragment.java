/*
 * Lists the videos saved under the facebook folder of MediaDirectories.videoDir. onViewCreated
 * first picks the adapter's ad network, then reads and sorts the folder and turns each entry into
 * a VideoItem in allitems. It then builds displayitems by inserting null slots between the items
 * and gives that list to the lazily built VideoListAdapter. When there is nothing to list, the
 * RecyclerView is swapped for the no-data text. onResume replaces both lists with new empty ones,
 * so the next view creation starts from empty lists.
 */
package app.facebook.download.fragment;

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

import app.download.adapter.VideoListAdapter;
import app.download.facebook.ui.model.VideoItem;
import unnamed.FileDateComparator;
import app.download.util.DownloadUtilsKt;
import app.storage.MediaDirectories;
import app.ui.binding.AbstractCompletedListBinding;
import app.util.CommonUtils;

import com.daldelin.socialvideo.download.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class CompletedFragment extends BaseFacebookFragment {
    /**
     * getCompletedAdapter builds the adapter through CompletedAdapterFactory on first use and
     * returns that same object afterwards. The adapter set on the RecyclerView and the one that
     * receives items are therefore one object.
     */
    public final Lazy adapterHolder = kotlin.LazyKt.lazy(CompletedAdapterFactory.INSTANCE);
    public AbstractCompletedListBinding binding;
    /**
     * Every VideoItem read from the folder, in sorted order, with no null entries.
     */
    public ArrayList<VideoItem> allitems = new ArrayList<>();
    /**
     * The list handed to the adapter: allitems interleaved with null slots. The adapter keeps a
     * reference to this same object.
     */
    public ArrayList<VideoItem> displayitems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.fragment_completed, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "DataBindingUtil.inflate(…pleted, container, false)");
        AbstractCompletedListBinding completedBinding = (AbstractCompletedListBinding) bind;
        this.binding = completedBinding;
        if (completedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = completedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so these new empty lists do not clear what the
        // adapter shows, since the adapter keeps the old displayitems object. They matter when the
        // view is created again, because the gap loops append to displayitems.
        this.allitems = new ArrayList<>();
        this.displayitems = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // activity is set in onAttach. requireActivity is the fallback and throws if the fragment
        // is detached.
        Activity context = this.activity;
        if (context == null) {
            context = requireActivity();
        }
        Intrinsics.checkNotNullExpressionValue(context, "(mContext?:requireActivity())");
        Application application = context.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "(mContext?:requireActivity()).application");
        // When AdUtils.isAlternateAdsEnabled is false, useAdmob just takes
        // CommonUtils.isAdmobSelected's result. Otherwise useAdmob takes
        // CommonUtils.isAdmobSelected's result and CommonUtils.setAdmobSelected is then called with
        // the opposite boolean.
        if (!AdUtils.isAlternateAdsEnabled(application)) {
            VideoListAdapter completedAdapter = getCompletedAdapter();
            completedAdapter.useAdmob = CommonUtils.isAdmobSelected(this.activity == null ? requireActivity() : this.activity,
                    "(mContext?:requireActivity())", "(mContext?:requireActivity()).application");
        } else if (CommonUtils.isAdmobSelected(this.activity == null ? requireActivity() : this.activity,
                "(mContext?:requireActivity())", "(mContext?:requireActivity()).application")) {
            getCompletedAdapter().useAdmob = true;
            CommonUtils.setAdmobSelected(this.activity == null ? requireActivity() : this.activity,
                    "(mContext?:requireActivity())", "(mContext?:requireActivity()).application", false);
        } else {
            getCompletedAdapter().useAdmob = false;
            CommonUtils.setAdmobSelected(this.activity == null ? requireActivity() : this.activity,
                    "(mContext?:requireActivity())", "(mContext?:requireActivity()).application", true);
        }

        // binding is assigned in onCreateView, which runs first. Each null branch below throws
        // UninitializedPropertyAccessException.
        AbstractCompletedListBinding binding2 = this.binding;
        if (binding2 != null) {
            RecyclerView recyclerView = binding2.rvCompleted;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCompleted");
            recyclerView.setAdapter(getCompletedAdapter());
            Objects.requireNonNull(getCompletedAdapter());
            // File.listFiles returns null when the path is missing, is not a directory, or cannot
            // be read. The checks below handle null first, then an empty array, then a path that
            // is not a directory.
            File videoFile = new File(MediaDirectories.videoDir + "/facebook/");
            if (videoFile.listFiles() != null) {
                File[] listFiles = videoFile.listFiles();
                if (listFiles != null && !(listFiles.length == 0)) {
                    if (!videoFile.isDirectory()) {
                        listFiles = null;
                    } else {
                        // The folder is listed again here, and this fresh array is the one sorted
                        // and shown.
                        listFiles = videoFile.listFiles();
                        // Sorted in place by FileDateComparator.LAST_MODIFIED before any item is
                        // built, so allitems keeps that order.
                        Arrays.sort(listFiles, FileDateComparator.LAST_MODIFIED);
                    }
                    if (listFiles != null && (!(listFiles.length == 0))) {
                        ArrayList<VideoItem> arrayList = new ArrayList<>(listFiles.length);
                        // Each entry of the listing becomes one VideoItem. It holds the entry's
                        // name, its formatted date, the duration read from its absolute path, the
                        // path itself and its formatted size.
                        for (File file : listFiles) {
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            String formatDate = DownloadUtilsKt.formatDate(file);
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                            int duration = DownloadUtilsKt.getDuration(absolutePath);
                            String absolutePath2 = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");
                            arrayList.add(new VideoItem(name, formatDate, duration, absolutePath2, DownloadUtilsKt.formatFileSize(file), false, 32));
                        }
                        this.allitems = arrayList;
                        if (arrayList.size() != 0) {
                            // A null entry marks a slot between videos
                            if (this.allitems.size() <= 2) {
                                // Two or fewer videos: a null follows the first video only.
                                // Starting from an empty displayitems, one video gives [A, null].
                                // Two videos give [A, null, B], because after the first pass
                                // displayitems already holds two entries.
                                int size = this.allitems.size();
                                for (int i = 0; i < size; i++) {
                                    if (this.displayitems.size() <= 1) {
                                        this.displayitems.add(this.allitems.get(i));
                                        this.displayitems.add(null);
                                    } else {
                                        this.displayitems.add(this.allitems.get(i));
                                    }
                                }
                            } else {
                                // More than two videos: a null follows the third video, then every
                                // third one after that. firstGap makes the first modulus 2, and
                                // counter counts videos since the last null. Six videos trace as
                                // follows: index 0 moves counter from 0 to 1; index 1 misses
                                // (1%2); index 2 hits 2%2=0, adds a null and resets counter;
                                // indexes 3 and 4 miss 1%3 and 2%3; index 5 hits 3%3=0 and adds a
                                // null. The result is A, B, C, null, D, E, F, null.
                                int size2 = this.allitems.size();
                                int firstGap = 1;
                                int counter = 0;
                                for (int index = 0; index < size2; index++) {
                                    this.displayitems.add(this.allitems.get(index));
                                    // At index 0 only counter advances, because this branch is
                                    // reached only with more than two items.
                                    if (index == 0) {
                                        if (this.allitems.size() < 2) {
                                            this.displayitems.addAll(this.allitems);
                                            ArrayList<VideoItem> arrayList2 = this.displayitems;
                                            arrayList2.add(arrayList2.size(), null);
                                        }
                                    } else if (counter % (firstGap != 0 ? 2 : 3) == 0) {
                                        this.displayitems.add(null);
                                        firstGap = 0;
                                        counter = 0;
                                    }
                                    counter++;
                                }
                            }

                            VideoListAdapter completedAdapter2 = getCompletedAdapter();
                            ArrayList<VideoItem> list = this.displayitems;
                            Objects.requireNonNull(completedAdapter2);
                            Intrinsics.checkNotNullParameter(list, "list");
                            // The adapter receives the displayitems object itself, and
                            // notifyDataSetChanged redraws every row from it.
                            completedAdapter2.items = list;
                            completedAdapter2.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // Reached only when the path stops being a directory between the two listings;
                    // the no-data text and the list go to AdUtils.show and AdUtils.hide.
                    AbstractCompletedListBinding binding4 = this.binding;
                    if (binding4 != null) {
                        TextView textView = binding4.tvNoDataFound;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoDataFound");
                        AdUtils.show(textView);
                        AbstractCompletedListBinding binding5 = this.binding;
                        if (binding5 != null) {
                            RecyclerView recyclerView2 = binding5.rvCompleted;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvCompleted");
                            AdUtils.hide(recyclerView2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Missing, unreadable or empty folder: the list goes to AdUtils.hide and the no-data
            // text to AdUtils.show.
            AbstractCompletedListBinding binding6 = this.binding;
            if (binding6 != null) {
                RecyclerView recyclerView3 = binding6.rvCompleted;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvCompleted");
                AdUtils.hide(recyclerView3);
                AbstractCompletedListBinding binding7 = this.binding;
                if (binding7 != null) {
                    TextView textView2 = binding7.tvNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNoDataFound");
                    AdUtils.show(textView2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns the single lazily built adapter. Kotlin's default lazy builds it once, even when
     * first calls are concurrent.
     */
    public final VideoListAdapter getCompletedAdapter() {
        return (VideoListAdapter) this.adapterHolder.getValue();
    }
}
