/*
 * Hosts a screen that swaps fragments in flContainer and keeps the bottom navigation bar's
 * selection matched to them: WhatsAppStatusFragment first, with StatusProgressFragment and
 * CompletedFragment reachable by event. All three instances are built once and reused. onCreate
 * inflates the layout and calls setupViews to colour the bars and hide the progress item. It then
 * sets the back action, shows the status fragment and attaches WhatsappNavListener. Fragments
 * switch tabs by calling onEvent with a name, which requires binding to have been set by onCreate.
 */
package com.daldelin.socialvideo.download.whatsapp;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.binding.ActivityWhatsappDownloadBinding;
import app.ui.callback.FragmentCallback;
import app.ads.interstitial.CompletedFragment;
import app.ads.interstitial.WhatsAppStatusFragment;
import app.ads.interstitial.StatusProgressFragment;
import app.whatsapp.ui.WhatsappClickListener;
import app.whatsapp.ui.WhatsappNavListener;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.utils.AdUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AlwaysTrueLongClickListener;
import unnamed.ExceptionHandler;

public final class WhatsappDownloadActivity extends AppCompatActivity implements FragmentCallback {
    /**
     * Assigned in onCreate; reading it while still null throws
     * UninitializedPropertyAccessException naming binding.
     */
    public ActivityWhatsappDownloadBinding binding;
    /**
     * Built in the field initializer with the activity as its callback, before the constructor
     * body runs.
     */
    public final WhatsAppStatusFragment downloadFragment = new WhatsAppStatusFragment(this);
    public final CompletedFragment completedFragment;
    public final StatusProgressFragment processFragment;

    /**
     * Builds the progress and completed fragments once for the activity's lifetime; there is no
     * sharedText here, so the launching intent is not read.
     */
    public WhatsappDownloadActivity() {
        Intrinsics.checkNotNullParameter(this, "listener");
        StatusProgressFragment whatsappProcessFragment = new StatusProgressFragment(this);
        this.processFragment = whatsappProcessFragment;
        this.completedFragment = new CompletedFragment();
    }

    @Override // app.ui.callback.FragmentCallback
    public void onEvent(String fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        switch (fragment.hashCode()) {
            case -1713628599:
                if (fragment.equals("WhatsappFragmentCompleted")) {
                    replaceFragment(this.completedFragment);
                    // Writes false under is_from_download_item through AdUtils.saveBoolean, but
                    // only on this event path; switching tabs from the bottom bar does not pass
                    // through this line.
                    AdUtils.saveBoolean(this, "is_from_download_item", false);
                    ActivityWhatsappDownloadBinding homeBinding = this.binding;
                    if (homeBinding != null) {
                        BottomNavigationView bottomNavigationView = homeBinding.bottomNavigation;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
                        // The selection moves after the fragment swap, so the bar shows the tab of
                        // the fragment just requested.
                        bottomNavigationView.setSelectedItemId(R.id.item_completed);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case -287495699:
                if (fragment.equals("WhatsappFragmentProcess")) {
                    replaceFragment(this.processFragment);
                    ActivityWhatsappDownloadBinding homeBinding = this.binding;
                    if (homeBinding != null) {
                        BottomNavigationView bottomNavigationView = homeBinding.bottomNavigation;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
                        // Selects item_progress even though setupViews has hidden that item from
                        // the bar.
                        bottomNavigationView.setSelectedItemId(R.id.item_progress);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates activity_whatsapp_download as the content view. The cast requires that layout
        // to generate ActivityWhatsappDownloadBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp_download);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…tivity_whatsapp_download)");
        this.binding = (ActivityWhatsappDownloadBinding) contentView;
        try {
            // setupViews must run after binding is assigned, since it reads binding and throws if
            // it is still null.
            setupViews();
            ActivityWhatsappDownloadBinding homeBinding = this.binding;
            if (homeBinding != null) {
                homeBinding.toolbar.setNavigationOnClickListener(new WhatsappClickListener(this));
                // Shows the status fragment before the nav listener is set, so this first swap
                // does not go through WhatsappNavListener.
                replaceFragment(this.downloadFragment);
                ActivityWhatsappDownloadBinding homeBinding2 = this.binding;
                if (homeBinding2 != null) {
                    // From here on, bottom-bar taps are delivered to WhatsappNavListener, which
                    // holds this activity.
                    homeBinding2.bottomNavigation.setOnNavigationItemSelectedListener(new WhatsappNavListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the content of flContainer. An IllegalStateException from committing after state
     * save is passed to ExceptionHandler.report instead of propagating.
     */
    public final void replaceFragment(Fragment fragment) {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
            beginTransaction.replace(R.id.flContainer, fragment);
            // commit only schedules the swap on the main thread, and an IllegalStateException
            // raised by a commit after state save is caught below.
            beginTransaction.commit();
        } catch (IllegalStateException unused) {
            ExceptionHandler.report();
        }
    }

    /**
     * Applies the green status bar and toolbar colours, sets the title, hides the progress tab,
     * and gives every bottom-bar item view the same long-click listener. binding must already be
     * assigned, or the first check throws.
     */
    public final void setupViews() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor and the draw-bar-backgrounds flag exist only from API 21, which is why
        // they sit behind this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_green));
        }
        ActivityWhatsappDownloadBinding homeBinding = this.binding;
        if (homeBinding != null) {
            homeBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green));
            ActivityWhatsappDownloadBinding homeBinding2 = this.binding;
            if (homeBinding2 != null) {
                TextView textView = homeBinding2.tvTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                textView.setText(getString(R.string.str_whatsapp_title));
                ActivityWhatsappDownloadBinding homeBinding4 = this.binding;
                if (homeBinding4 != null) {
                    BottomNavigationView bottomNavigationView = homeBinding4.bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
                    Menu menu = bottomNavigationView.getMenu();
                    // findItem looks up item_progress by id. If the menu lacked that id, the
                    // not-null check would throw NullPointerException before setVisible runs.
                    MenuItem progressItem = menu.findItem(R.id.item_progress);
                    Intrinsics.checkNotNullExpressionValue(progressItem, "menuItem");
                    progressItem.setVisible(false);
                    ActivityWhatsappDownloadBinding homeBinding5 = this.binding;
                    if (homeBinding5 != null) {
                        BottomNavigationView bottomNavigationView2 = homeBinding5.bottomNavigation;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.bottomNavigation");
                        Menu bottomMenu = bottomNavigationView2.getMenu();
                        Intrinsics.checkNotNullExpressionValue(bottomMenu, "binding.bottomNavigation.menu");
                        // Loops over all menu items, including the one just hidden, and attaches
                        // the listener to the view found for each id. A null view from
                        // findViewById would throw NullPointerException.
                        int size = bottomMenu.size();
                        for (int index = 0; index < size; index++) {
                            MenuItem item = bottomMenu.getItem(index);
                            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
                            ActivityWhatsappDownloadBinding homeBinding6 = this.binding;
                            if (homeBinding6 != null) {
                                homeBinding6.bottomNavigation.findViewById(item.getItemId()).setOnLongClickListener(AlwaysTrueLongClickListener.WHATSAPP_NAV_ITEM);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Normal exit; every throwing branch below is reached only when binding is
                        // null.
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
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
