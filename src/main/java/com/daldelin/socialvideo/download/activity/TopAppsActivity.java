/*
 * Shows a list of other apps taken from the app data that AdUtils returns for the application.
 * onCreate copies the MORE_APP entries into moreApps, colours the status bar orange and wires the
 * toolbar close listener. It then splits the list across two RecyclerViews, the recommended list
 * and a top-rated list, each with its own MoreAppsAdapter.
 */
package com.daldelin.socialvideo.download.activity;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityTopAppsBinding;
import app.feed.MoreAppsAdapter;
import app.ratedialog.TopAppsCloseListener;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.api.models.AppData;
import com.daldelin.socialvideo.download.api.models.MoreApp;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TopAppsActivity extends AppCompatActivity {
    public ActivityTopAppsBinding binding;
    /**
     * Filled only in onCreate. Its order decides which apps end up in each list.
     */
    public ArrayList<MoreApp> moreApps = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_top_apps);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…layout.activity_top_apps)");
        this.binding = (ActivityTopAppsBinding) contentView;
        // Emptied before filling, so its contents come only from the current app data.
        this.moreApps.clear();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // AdUtils.getAppData may return null and MORE_APP may be null. Either way moreApps stays
        // empty and the recommended list gets an adapter with no items.
        AppData appData = AdUtils.getAppData(application);
        if (appData != null) {
            List<MoreApp> moreAppList = appData.getMORE_APP();
            if (moreAppList != null) {
                this.moreApps.addAll(moreAppList);
            }
        }
        // Turns off the translucent status flag and, on API 21 and above, lets the window draw the
        // system bar background, so the orange status bar colour shows.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_orange_100));
        }
        ActivityTopAppsBinding abstractMainBinding = this.binding;
        if (abstractMainBinding != null) {
            // The toolbar's navigation icon is handled by TopAppsCloseListener, which is given
            // this activity.
            abstractMainBinding.toolbar.setNavigationOnClickListener(new TopAppsCloseListener(this));
            // The first six apps are recommended, the rest go to the top rated list
            if (this.moreApps.size() > 6) {
                ActivityTopAppsBinding abstractMainBinding2 = this.binding;
                if (abstractMainBinding2 != null) {
                    LinearLayout linearLayout = abstractMainBinding2.llTopRatedApps;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llTopRatedApps");
                    // The top-rated section is shown only when there are more
                    // than six apps.
                    linearLayout.setVisibility(View.VISIBLE);
                    ArrayList recommendedApps = new ArrayList();
                    ArrayList topRatedApps = new ArrayList();
                    // Takes indices 0 to 5 inclusive, which is six apps, and the size check above
                    // makes every index valid. With ten apps, indices 0 to 5 are recommended and
                    // indices 6 to 9, four apps, are top rated.
                    for (int i = 0; i <= 5; i++) {
                        recommendedApps.add(this.moreApps.get(i));
                    }
                    int size = this.moreApps.size();
                    // Starts at index 6, so no app appears in both lists. With seven apps the
                    // top-rated list holds one.
                    for (int i2 = 6; i2 < size; i2++) {
                        topRatedApps.add(this.moreApps.get(i2));
                    }
                    // Each RecyclerView gets a new adapter over its own sublist.
                    MoreAppsAdapter moreAppsAdapter = new MoreAppsAdapter(recommendedApps);
                    ActivityTopAppsBinding abstractMainBinding3 = this.binding;
                    if (abstractMainBinding3 != null) {
                        RecyclerView recyclerView = abstractMainBinding3.rvRecommendedApp;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvRecommendedApp");
                        recyclerView.setAdapter(moreAppsAdapter);
                        MoreAppsAdapter moreAppsAdapter2 = new MoreAppsAdapter(topRatedApps);
                        ActivityTopAppsBinding abstractMainBinding4 = this.binding;
                        if (abstractMainBinding4 != null) {
                            RecyclerView recyclerView2 = abstractMainBinding4.rvTopRatedApp;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvTopRatedApp");
                            recyclerView2.setAdapter(moreAppsAdapter2);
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
            // With six or fewer apps, including none, the top-rated section is hidden and every app
            // goes to the recommended list.
            ActivityTopAppsBinding abstractMainBinding5 = this.binding;
            if (abstractMainBinding5 != null) {
                LinearLayout linearLayout2 = abstractMainBinding5.llTopRatedApps;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llTopRatedApps");
                linearLayout2.setVisibility(View.GONE);
                // With zero apps the adapter is still set, over the empty moreApps.
                MoreAppsAdapter moreAppsAdapter3 = new MoreAppsAdapter(this.moreApps);
                ActivityTopAppsBinding abstractMainBinding6 = this.binding;
                if (abstractMainBinding6 != null) {
                    RecyclerView recyclerView3 = abstractMainBinding6.rvRecommendedApp;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvRecommendedApp");
                    recyclerView3.setAdapter(moreAppsAdapter3);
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
}
