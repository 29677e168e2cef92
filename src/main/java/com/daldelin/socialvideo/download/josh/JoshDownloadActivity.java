/*
 * Shows one of three fragments (download, progress, completed) in the flContainer frame and keeps
 * the bottom navigation bar in step with whichever one is showing. The three fragment instances
 * are created once, when the activity is constructed, and the same objects are reused on every
 * switch, so each keeps its own state across tab changes. onCreate builds the binding, colours the
 * status bar and toolbar, stores any shared text from the launching intent in sharedText, and
 * shows the download fragment first. Bottom-bar taps go through NavigationItemListener, and named
 * events from the fragments arrive in onEvent; both end in replaceFragment.
 */
package com.daldelin.socialvideo.download.josh;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.binding.ActivityJoshDownloadBinding;
import app.ui.callback.FragmentCallback;
import app.download.fragment.CompletedFragment;
import app.download.fragment.DownloadFragment;
import app.download.fragment.ProcessFragment;
import app.ui.download.NavigationItemListener;
import app.ui.download.JoshBackClickListener;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AlwaysTrueLongClickListener;
import unnamed.ExceptionHandler;

public final class JoshDownloadActivity extends AppCompatActivity implements FragmentCallback {
    /**
     * Assigned in onCreate from the inflated layout. Every later read checks for null and throws
     * UninitializedPropertyAccessException naming binding, so onEvent must not run before
     * onCreate.
     */
    public ActivityJoshDownloadBinding binding;
    /**
     * Created in the field initializer, before the constructor body runs, with the activity as its
     * callback so the fragment can ask for a tab switch through onEvent.
     */
    public final DownloadFragment downloadFragment = new DownloadFragment(this);
    public final CompletedFragment completedFragment;
    public final ProcessFragment progressFragment;
    /**
     * Holds the EXTRA_TEXT value of the launching intent, or the empty string when there is none;
     * it is never null once the constructor has run.
     */
    public String sharedText;

    /**
     * Builds the progress and completed fragments a single time; onEvent and the navigation
     * listener only ever swap these existing instances in and out.
     */
    public JoshDownloadActivity() {
        Intrinsics.checkNotNullParameter(this, "listener");
        ProcessFragment progressFragment2 = new ProcessFragment(this);
        Intrinsics.checkNotNullParameter(this, "listener");
        this.progressFragment = progressFragment2;
        this.completedFragment = new CompletedFragment();
        this.sharedText = "";
    }

    @Override // app.ui.callback.FragmentCallback
    public void onEvent(String fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        switch (fragment.hashCode()) {
            case -168812142:
                if (fragment.equals("JoshFragmentDownload")) {
                    // The container is swapped first and the bar selection is moved afterwards, so
                    // the highlighted tab follows the requested fragment even when the user did
                    // not tap it.
                    replaceFragment(this.downloadFragment);
                    ActivityJoshDownloadBinding tabNavBinding = this.binding;
                    // Reached only if onCreate has not yet set binding; the helper throws, and the
                    // throw null after it never runs.
                    if (tabNavBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BottomNavigationView bottomNavigationView = tabNavBinding.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
                    bottomNavigationView.setSelectedItemId(R.id.item_download);
                    return;
                }
                return;
            case 193166373:
                if (fragment.equals("JoshFragmentProcess")) {
                    replaceFragment(this.progressFragment);
                    ActivityJoshDownloadBinding tabNavBinding2 = this.binding;
                    if (tabNavBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BottomNavigationView bottomNavigationView2 = tabNavBinding2.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.bottomNavigation");
                    bottomNavigationView2.setSelectedItemId(R.id.item_progress);
                    return;
                }
                return;
            case 641121921:
                if (fragment.equals("JoshFragmentCompleted")) {
                    replaceFragment(this.completedFragment);
                    ActivityJoshDownloadBinding tabNavBinding3 = this.binding;
                    if (tabNavBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BottomNavigationView bottomNavigationView3 = tabNavBinding3.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView3, "binding.bottomNavigation");
                    bottomNavigationView3.setSelectedItemId(R.id.item_completed);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates activity_josh_download as the content view. The result is cast to
        // ActivityJoshDownloadBinding, so the layout and the generated binding class must match.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_josh_download);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…t.activity_josh_download)");
        this.binding = (ActivityJoshDownloadBinding) contentView;
        // Clears translucency so the status bar can take a solid colour.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and setStatusBarColor exist only from API 21 onward,
        // which is why they sit behind the version check.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_purple));
        }
        // Each nested block re-reads binding. Because binding was assigned just above from a value
        // already checked as non-null, every else branch that throws is unreachable on this path.
        ActivityJoshDownloadBinding tabNavBinding = this.binding;
        if (tabNavBinding != null) {
            tabNavBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_purple));
            ActivityJoshDownloadBinding tabNavBinding2 = this.binding;
            if (tabNavBinding2 != null) {
                TextView textView = tabNavBinding2.tvTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                textView.setText(getString(R.string.str_josh_title));
                ActivityJoshDownloadBinding tabNavBinding3 = this.binding;
                if (tabNavBinding3 != null) {
                    BottomNavigationView bottomNavigationView = tabNavBinding3.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
                    Menu menu = bottomNavigationView.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "binding.bottomNavigation.menu");
                    // Walks every menu item, finds the matching view by item id inside the bottom
                    // bar, and gives each one the same long-click listener. If an id had no view,
                    // findViewById would return null and the call on it would throw
                    // NullPointerException.
                    int size = menu.size();
                    for (int index = 0; index < size; index++) {
                        MenuItem item = menu.getItem(index);
                        Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
                        ActivityJoshDownloadBinding tabNavBinding4 = this.binding;
                        if (tabNavBinding4 != null) {
                            tabNavBinding4.bottomNavigation.findViewById(item.getItemId()).setOnLongClickListener(AlwaysTrueLongClickListener.JOSH_NAV_ITEM);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ActivityJoshDownloadBinding tabNavBinding5 = this.binding;
                    if (tabNavBinding5 != null) {
                        // The toolbar's navigation button gets a JoshBackClickListener that holds
                        // this activity.
                        tabNavBinding5.toolbar.setNavigationOnClickListener(new JoshBackClickListener(this));
                        Intent intent = getIntent();
                        // A null intent or a missing extra both leave sharedText as the empty
                        // string instead of null.
                        String stringExtra = intent != null ? intent.getStringExtra("android.intent.extra.TEXT") : null;
                        this.sharedText = stringExtra != null ? stringExtra : "";
                        // Shows the download fragment before the navigation listener is attached,
                        // so this first swap does not pass through NavigationItemListener.
                        replaceFragment(this.downloadFragment);
                        ActivityJoshDownloadBinding tabNavBinding6 = this.binding;
                        if (tabNavBinding6 != null) {
                            // From this point on, bottom-bar selections are delivered to
                            // NavigationItemListener, which holds this activity.
                            tabNavBinding6.bottomNavigation.setOnNavigationItemSelectedListener(new NavigationItemListener(this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Puts fragment into flContainer in place of whatever is there. commit throws
     * IllegalStateException once the activity state has been saved. That case goes to
     * ExceptionHandler.report, and the swap does not happen.
     */
    public final void replaceFragment(Fragment fragment) {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
            beginTransaction.replace(R.id.flContainer, fragment);
            // commit only schedules the transaction, so the new fragment appears later on the main
            // thread rather than before this method returns.
            beginTransaction.commit();
        } catch (IllegalStateException unused) {
            ExceptionHandler.report();
        }
    }
}
