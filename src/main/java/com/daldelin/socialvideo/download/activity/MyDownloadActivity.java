/*
 * Lists downloaded media in a three-column grid with two tabs, one for videos and one for images,
 * switched by onClick. onCreate binds the layout, sets the adapter's useAdmob flag through
 * AdUtils, colours the status bar and starts DownloadsLoadTask on a new thread. videoList and
 * imageList are the source lists. onClick restyles the two tab buttons and shows either the grid
 * or the no-data text. It then calls buildDisplayList, which copies the chosen list into
 * displayList with null separators and hands it to the shared lazy MediaAdapter. Finally
 * setupGridLayout installs a fresh GridLayoutManager whose span sizes follow the adapter's view
 * types.
 */
package com.daldelin.socialvideo.download.activity;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoListBindingBase;
import app.feed.MediaAdapter;
import app.ratedialog.MyDownloadBackListener;
import app.ratedialog.DownloadsLoadTask;
import app.whatsapp.ui.model.VideoItem;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class MyDownloadActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the data-binding result. Every read in this class checks it and
     * throws Kotlin's UninitializedPropertyAccessException while it is still null.
     */
    public VideoListBindingBase binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Source lists for the two tabs. This class only reads them, in onClick, and never adds to
     * them itself.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    public ArrayList<VideoItem> imageList = new ArrayList<>();
    // Items handed to the adapter, with null entries inserted between them
    public ArrayList<VideoItem> displayList = new ArrayList<>();
    /**
     * getAdapter() reads this value, and MediaAdapterFactory supplies the MediaAdapter, so all
     * callers share one adapter instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(MediaAdapterFactory.INSTANCE);
    public static final int DEFAULT_INDEX = 0;

    /**
     * Static accessor for code outside the class. It returns binding or throws
     * UninitializedPropertyAccessException, and never returns null.
     */
    public static final VideoListBindingBase getBinding(MyDownloadActivity myDownloadActivity) {
        VideoListBindingBase videoListBindingBase = myDownloadActivity.binding;
        if (videoListBindingBase != null) {
            return videoListBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Handles the two tab buttons by view id, and any other id returns without changes. The tapped
     * button gets a solid orange fill with white text. The other button gets a 4 px orange
     * outline, black text and, on API 21 and above, a white-tinted background, so one tab looks
     * selected. An empty source list then hides the grid and shows the matching not-available
     * message, and a non-empty list shows the grid and hides the message.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id != R.id.btnImage) {
            if (id == R.id.btnVideo) {
                VideoListBindingBase videoListBindingBase = this.binding;
                if (videoListBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoListBindingBase.btnVideo.setBackgroundColor(ContextCompat.getColor(this, R.color.color_orange_100));
                VideoListBindingBase videoListBindingBase2 = this.binding;
                if (videoListBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoListBindingBase2.btnVideo.setTextColor(ContextCompat.getColor(this, R.color.white));
                VideoListBindingBase videoListBindingBase3 = this.binding;
                if (videoListBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = videoListBindingBase3.btnImage;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnImage");
                materialButton.setStrokeColor(ContextCompat.getColorStateList(this, R.color.color_orange_100));
                VideoListBindingBase videoListBindingBase4 = this.binding;
                if (videoListBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton2 = videoListBindingBase4.btnImage;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnImage");
                materialButton2.setStrokeWidth(4);
                VideoListBindingBase videoListBindingBase5 = this.binding;
                if (videoListBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoListBindingBase5.btnImage.setTextColor(ContextCompat.getColor(this, R.color.black));
                // Drawable.setTint is available only from API 21, so on older devices the image
                // button keeps its current background tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    VideoListBindingBase videoListBindingBase6 = this.binding;
                    if (videoListBindingBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button button = videoListBindingBase6.btnImage;
                    Intrinsics.checkNotNullExpressionValue(button, "binding.btnImage");
                    button.getBackground().setTint(ContextCompat.getColor(this, R.color.white));
                }
                // For an empty list, buildDisplayList below clears displayList but does not notify
                // the adapter, so here the grid is hidden and the message is shown instead.
                if (this.videoList.isEmpty()) {
                    VideoListBindingBase videoListBindingBase7 = this.binding;
                    if (videoListBindingBase7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = videoListBindingBase7.rvVideo;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvVideo");
                    AdUtils.hide(recyclerView);
                    VideoListBindingBase videoListBindingBase8 = this.binding;
                    if (videoListBindingBase8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = videoListBindingBase8.tvNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoDataFound");
                    textView.setText(getString(R.string.video_not_available));
                    VideoListBindingBase videoListBindingBase9 = this.binding;
                    if (videoListBindingBase9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = videoListBindingBase9.tvNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNoDataFound");
                    AdUtils.show(textView2);
                } else {
                    VideoListBindingBase videoListBindingBase10 = this.binding;
                    if (videoListBindingBase10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = videoListBindingBase10.rvVideo;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvVideo");
                    AdUtils.show(recyclerView2);
                    VideoListBindingBase videoListBindingBase11 = this.binding;
                    if (videoListBindingBase11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = videoListBindingBase11.tvNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvNoDataFound");
                    AdUtils.hide(textView3);
                }
                // The adapter data is rebuilt first and then a new layout manager is installed,
                // because the span lookup reads the adapter's view type for each position.
                buildDisplayList(this.videoList);
                setupGridLayout();
                return;
            }
            return;
        }
        // The image tab follows the same steps as the video branch, with the two buttons swapped
        // and imageList as the source.
        VideoListBindingBase videoListBindingBase12 = this.binding;
        if (videoListBindingBase12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoListBindingBase12.btnImage.setBackgroundColor(ContextCompat.getColor(this, R.color.color_orange_100));
        VideoListBindingBase videoListBindingBase13 = this.binding;
        if (videoListBindingBase13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoListBindingBase13.btnImage.setTextColor(ContextCompat.getColor(this, R.color.white));
        VideoListBindingBase videoListBindingBase14 = this.binding;
        if (videoListBindingBase14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton materialButton3 = videoListBindingBase14.btnVideo;
        Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.btnVideo");
        materialButton3.setStrokeColor(ContextCompat.getColorStateList(this, R.color.color_orange_100));
        VideoListBindingBase videoListBindingBase15 = this.binding;
        if (videoListBindingBase15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton materialButton4 = videoListBindingBase15.btnVideo;
        Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.btnVideo");
        materialButton4.setStrokeWidth(4);
        VideoListBindingBase videoListBindingBase16 = this.binding;
        if (videoListBindingBase16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoListBindingBase16.btnVideo.setTextColor(ContextCompat.getColor(this, R.color.black));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            VideoListBindingBase videoListBindingBase17 = this.binding;
            if (videoListBindingBase17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button2 = videoListBindingBase17.btnVideo;
            Intrinsics.checkNotNullExpressionValue(button2, "binding.btnVideo");
            button2.getBackground().setTint(ContextCompat.getColor(this, R.color.white));
        }
        if (this.imageList.isEmpty()) {
            VideoListBindingBase videoListBindingBase18 = this.binding;
            if (videoListBindingBase18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView3 = videoListBindingBase18.rvVideo;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvVideo");
            AdUtils.hide(recyclerView3);
            VideoListBindingBase videoListBindingBase19 = this.binding;
            if (videoListBindingBase19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = videoListBindingBase19.tvNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvNoDataFound");
            textView4.setText(getString(R.string.image_not_available));
            VideoListBindingBase videoListBindingBase20 = this.binding;
            if (videoListBindingBase20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView5 = videoListBindingBase20.tvNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvNoDataFound");
            AdUtils.show(textView5);
        } else {
            VideoListBindingBase videoListBindingBase21 = this.binding;
            if (videoListBindingBase21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView4 = videoListBindingBase21.rvVideo;
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rvVideo");
            AdUtils.show(recyclerView4);
            VideoListBindingBase videoListBindingBase22 = this.binding;
            if (videoListBindingBase22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView6 = videoListBindingBase22.tvNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvNoDataFound");
            textView6.setText(getString(R.string.video_not_available));
            VideoListBindingBase videoListBindingBase23 = this.binding;
            if (videoListBindingBase23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView7 = videoListBindingBase23.tvNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvNoDataFound");
            AdUtils.hide(textView7);
        }
        buildDisplayList(this.imageList);
        setupGridLayout();
    }

    /**
     * Creates a new three-column GridLayoutManager on each call and sets it on rvVideo. For each
     * position the span lookup asks the shared adapter for the view type. Type 0 takes all three
     * columns, so it sits on a row of its own. Type 1 takes one column, and any other type returns
     * -1.
     */
    public final void setupGridLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int defaultIndex = MyDownloadActivity.DEFAULT_INDEX;
                int viewType = MyDownloadActivity.this.getAdapter().getItemViewType(position);
                if (viewType == 0) {
                    return 3;
                }
                if (viewType != 1) {
                    return -1;
                }
                return 1;
            }
        });
        VideoListBindingBase videoListBindingBase = this.binding;
        if (videoListBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = videoListBindingBase.rvVideo;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvVideo");
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Clears displayList and refills it from items, with null entries as separators. One or two
     * items get a single trailing null, so [A, B] becomes [A, B, null]. Three items become [A, B,
     * C, null]. Four to six items get one null after the last, so four give [A, B, C, D, null].
     * Above six, a null follows every sixth item and none is added at the end: eight give [A..F,
     * null, G, H], and fourteen get nulls after F and after L.
     */
    public final void buildDisplayList(ArrayList<VideoItem> items) {
        this.displayList.clear();
        // With no items the method stops right after the clear and does not call
        // notifyDataSetChanged.
        if (items.size() != 0) {
            if (items.size() <= 2) {
                this.displayList.addAll(items);
                ArrayList<VideoItem> arrayList2 = this.displayList;
                arrayList2.add(arrayList2.size(), null);
            } else {
                int size = items.size();
                // i counts the items since the last separator. It is reset to 0 when a null is
                // added and then raised to 1 at the end of the same pass, so i % 6 == 0 next holds
                // six items later: the nulls go after index 5, then index 11.
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    this.displayList.add(items.get(i2));
                    if (i2 != 0) {
                        if (items.size() >= 4) {
                            if (i % 6 == 0) {
                                this.displayList.add(null);
                                i = 0;
                            } else if (this.displayList.size() == 6) {
                                this.displayList.add(null);
                                i = 0;
                            } else if (items.size() <= 6 && i2 == items.size() - 1) {
                                this.displayList.add(null);
                            }
                        } else if (i2 % 2 == 0) {
                            this.displayList.add(null);
                        }
                    } else if (items.size() < 2) {
                        this.displayList.addAll(items);
                        ArrayList<VideoItem> arrayList3 = this.displayList;
                        arrayList3.add(arrayList3.size(), null);
                    }
                    i++;
                }
            }
            // The adapter is given displayList itself rather than a copy, so it shares this list
            // with the activity. notifyDataSetChanged then rebinds every row.
            MediaAdapter adapter = getAdapter();
            ArrayList<VideoItem> arrayList4 = this.displayList;
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter(arrayList4, "videoList");
            adapter.videoList = new ArrayList<>();
            adapter.videoList = arrayList4;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The first read of the lazy creates the adapter, and later calls return that same instance.
     * This keeps the useAdmob flag set in onCreate and the list set by buildDisplayList on one
     * adapter.
     */
    public final MediaAdapter getAdapter() {
        return (MediaAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding has to be assigned here before any other method of this class reads it.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_my_download);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…out.activity_my_download)");
        this.binding = (VideoListBindingBase) contentView;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // When AdUtils.isAlternateAdsEnabled holds, useAdmob is taken from AdUtils.isAdmobSelected
        // and AdUtils.setAdmobSelected is then called with the opposite value. Otherwise useAdmob
        // simply mirrors AdUtils.isAdmobSelected and AdUtils.setAdmobSelected is not called.
        if (AdUtils.isAlternateAdsEnabled(application)) {
            Application application2 = getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, "application");
            if (AdUtils.isAdmobSelected(application2)) {
                getAdapter().useAdmob = true;
                Application application3 = getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "application");
                AdUtils.setAdmobSelected(application3, false);
            } else {
                getAdapter().useAdmob = false;
                Application application4 = getApplication();
                Intrinsics.checkNotNullExpressionValue(application4, "application");
                AdUtils.setAdmobSelected(application4, true);
            }
        } else {
            MediaAdapter adapter = getAdapter();
            Application application5 = getApplication();
            Intrinsics.checkNotNullExpressionValue(application5, "application");
            adapter.useAdmob = AdUtils.isAdmobSelected(application5);
        }
        // Turns off the translucent status flag and, on API 21 and above, lets the window draw the
        // system bar background, so the status bar colour set next takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_orange_100));
        }
        VideoListBindingBase videoListBindingBase = this.binding;
        if (videoListBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar's navigation icon is handled by MyDownloadBackListener, which is given this
        // activity.
        videoListBindingBase.toolbar.setNavigationOnClickListener(new MyDownloadBackListener(this));
        // Runs DownloadsLoadTask on a new background thread with this activity. onCreate sets no
        // layout manager on rvVideo; in this class that happens only in setupGridLayout.
        new Thread(new DownloadsLoadTask(this)).start();
    }
}
