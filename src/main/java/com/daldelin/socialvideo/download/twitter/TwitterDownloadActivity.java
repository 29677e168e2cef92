/*
 * Hosts the download screen for TwitterDownloadFragment. It shows one of three reused fragment
 * instances in flContainer and keeps the bottom navigation bar's selection matched to it. onCreate
 * inflates activity_download, colours the status bar and toolbar, reads shared text from the
 * launching intent into sharedText, shows the download fragment, and then hands bottom-bar taps to
 * TwitterNavListener. Fragments request a tab change by calling onEvent with a name, which maps to
 * one of the fields and then to replaceFragment. Because onEvent reads binding, it must not be
 * called before onCreate has run.
 */
package com.daldelin.socialvideo.download.twitter;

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

import app.ui.binding.ActivityDownloadBinding;
import app.ui.callback.FragmentCallback;
import app.download.twitter.CompletedFragment;
import app.download.twitter.ProgressFragment;
import app.download.twitter.TwitterDownloadFragment;
import app.ui.twitter.TwitterBackClickListener;
import app.ui.twitter.TwitterNavListener;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AlwaysTrueLongClickListener;
import unnamed.ExceptionHandler;

public final class TwitterDownloadActivity extends AppCompatActivity implements FragmentCallback {

    /**
     * Set in onCreate; any read while it is still null throws UninitializedPropertyAccessException
     * naming binding.
     */
    public ActivityDownloadBinding binding;
    /**
     * Field initializer runs before the constructor body; the activity is passed in as the
     * fragment's callback target for onEvent.
     */
    public final TwitterDownloadFragment downloadFragment = new TwitterDownloadFragment(this);
    public final ProgressFragment processFragment;
    public final CompletedFragment completedFragment;
    /**
     * EXTRA_TEXT from the launching intent, or the empty string when there is none; it is never
     * null after construction.
     */
    public String sharedText;

    /**
     * Creates the progress and completed fragments once; later switches reuse these objects rather
     * than building new ones.
     */
    public TwitterDownloadActivity() {
        Intrinsics.checkNotNullParameter(this, "listener");
        ProgressFragment progressFragment = new ProgressFragment(this);
        this.processFragment = progressFragment;
        this.completedFragment = new CompletedFragment();
        this.sharedText = "";
    }

    @Override
    public void onEvent(String fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        int hashCode = fragment.hashCode();
        if (hashCode != -1114157144) {
            if (hashCode != -262633621) {
                if (hashCode == 1324329740 && fragment.equals("TwitterProcessFragment")) {
                    // Swaps the container before moving the selection, so the bar shows the tab of
                    // the fragment just requested.
                    replaceFragment(this.processFragment);
                    ActivityDownloadBinding mainNavBinding = this.binding;
                    if (mainNavBinding != null) {
                        BottomNavigationView bottomNavigationView2 = mainNavBinding.bottomNavigation;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.bottomNavigation");
                        bottomNavigationView2.setSelectedItemId(R.id.item_progress);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (fragment.equals("TwitterDownloadFragment")) {
                replaceFragment(this.downloadFragment);
                ActivityDownloadBinding mainNavBinding = this.binding;
                if (mainNavBinding != null) {
                    BottomNavigationView bottomNavigationView = mainNavBinding.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
                    bottomNavigationView.setSelectedItemId(R.id.item_download);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (fragment.equals("TwitterCompletedFragment")) {
            replaceFragment(this.completedFragment);
            ActivityDownloadBinding mainNavBinding = this.binding;
            if (mainNavBinding != null) {
                BottomNavigationView bottomNavigationView2 = mainNavBinding.bottomNavigation;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.bottomNavigation");
                bottomNavigationView2.setSelectedItemId(R.id.item_completed);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates activity_download as the content view. The cast means this layout must produce
        // an ActivityDownloadBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_download);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…layout.activity_download)");
        this.binding = (ActivityDownloadBinding) contentView;
        // Clears translucent status, then on API 21 and later asks the window to draw the bar
        // background so setStatusBarColor takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_blue));
        }
        // binding is re-read at each step. Having just been set from a checked non-null value,
        // none of the throwing else branches can run here.
        ActivityDownloadBinding mainNavBinding = this.binding;
        if (mainNavBinding != null) {
            mainNavBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_blue));
            ActivityDownloadBinding mainNavBinding2 = this.binding;
            if (mainNavBinding2 != null) {
                TextView textView = mainNavBinding2.tvTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                textView.setText(getString(R.string.str_twiter_title));
                ActivityDownloadBinding mainNavBinding3 = this.binding;
                if (mainNavBinding3 != null) {
                    BottomNavigationView bottomNavigationView = mainNavBinding3.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
                    Menu menu = bottomNavigationView.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "binding.bottomNavigation.menu");
                    // For every menu item, looks up the matching view in the bottom bar by item id
                    // and attaches one shared long-click listener. A menu item without a view
                    // would make findViewById return null and this call throw
                    // NullPointerException.
                    int size = menu.size();
                    for (int index = 0; index < size; index++) {
                        MenuItem item = menu.getItem(index);
                        Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
                        ActivityDownloadBinding mainNavBinding4 = this.binding;
                        if (mainNavBinding4 != null) {
                            mainNavBinding4.bottomNavigation.findViewById(item.getItemId()).setOnLongClickListener(AlwaysTrueLongClickListener.TWITTER_NAV_ITEM);

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;

                        }
                    }
                    ActivityDownloadBinding mainNavBinding5 = this.binding;
                    if (mainNavBinding5 != null) {
                        // The toolbar's navigation button gets a TwitterBackClickListener holding
                        // this activity.
                        mainNavBinding5.toolbar.setNavigationOnClickListener(new TwitterBackClickListener(this));
                        Intent intent = getIntent();
                        // A null intent or an absent extra both give the empty string, keeping
                        // sharedText non-null.
                        String stringExtra = intent != null ? intent.getStringExtra("android.intent.extra.TEXT") : null;
                        this.sharedText = stringExtra != null ? stringExtra : "";

                        // The first fragment is placed before the nav listener is set, so this
                        // swap is not routed through TwitterNavListener.
                        replaceFragment(this.downloadFragment);
                        ActivityDownloadBinding mainNavBinding6 = this.binding;
                        if (mainNavBinding6 != null) {
                            // Bottom-bar selections from now on go to TwitterNavListener, which
                            // holds this activity.
                            mainNavBinding6.bottomNavigation.setOnNavigationItemSelectedListener(new TwitterNavListener(this));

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
     * Swaps fragment into flContainer. A commit after state has been saved throws
     * IllegalStateException. That case is passed to ExceptionHandler.report and the container
     * keeps its current fragment.
     */
    public final void replaceFragment(Fragment fragment) {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
            beginTransaction.replace(R.id.flContainer, fragment);
            // commit queues the transaction to run on the main thread, so the container changes
            // after this method returns, not during it.
            beginTransaction.commit();
        } catch (IllegalStateException unused) {
            ExceptionHandler.report();
        }
    }
}
