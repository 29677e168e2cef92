/*
 * Hosts three download screens in one container, showing the download fragment first, then
 * switching screens when a fragment reports a screen name through onEvent. onCreate colors the
 * status bar and toolbar blue, sets the title, and attaches the long-click, toolbar and
 * TabSelectionListener handlers. It also stores any shared text from the launching intent in
 * sharedText. onEvent swaps the fragment and moves the bottom selection to match. Every swap goes
 * through showFragment, which replaces the content of flContainer.
 */
package com.daldelin.socialvideo.download.facebook;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.callback.FragmentCallback;
import app.ui.binding.ActivityDownloadBinding;
import app.download.facebook.ui.ActivityButtonListener;
import app.download.facebook.ui.TabSelectionListener;
import app.facebook.download.fragment.CompletedFragment;
import app.facebook.download.fragment.FacebookDownloadFragment;
import app.facebook.download.fragment.ProcessFragment;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AlwaysTrueLongClickListener;
import unnamed.ExceptionHandler;

public final class FacebookDownloadActivity extends AppCompatActivity implements FragmentCallback {

    /**
     * Never null: it falls back to empty when the intent or its EXTRA_TEXT extra is missing.
     */
    public String sharedText = "";

    /**
     * Assigned in onCreate; onEvent dereferences it, so events must not arrive before onCreate has
     * run.
     */
    public ActivityDownloadBinding binding;

    /**
     * The three fragments are built once with the activity and reused on every switch; the first
     * two receive this activity in their constructors.
     */
    public final FacebookDownloadFragment downloadFragment = new FacebookDownloadFragment(this);

    public final ProcessFragment processFragment = new ProcessFragment(this);

    public final CompletedFragment completedFragment = new CompletedFragment();

    @Override
    public void onEvent(String fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The hash is compared first and equals then confirms it, so another string with the same
        // hash is ignored, and an unknown name does nothing. Example: "FacebookFragmentProcess"
        // shows processFragment and selects item_progress.
        int hashCode = fragment.hashCode();
        if (hashCode != -1877314050) {
            if (hashCode != -782829675) {
                if (hashCode == 969337401 && fragment.equals("FacebookFragmentProcess")) {
                    showFragment(processFragment);
                    binding.bottomNavigation.setSelectedItemId(R.id.item_progress);
                }
            } else if (fragment.equals("FacebookFragmentCompleted")) {
                showFragment(completedFragment);
                binding.bottomNavigation.setSelectedItemId(R.id.item_completed);
            }
        } else if (fragment.equals("FacebookFragmentDownload")) {
            showFragment(downloadFragment);
            binding.bottomNavigation.setSelectedItemId(R.id.item_download);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i;
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_download);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…layout.activity_download)");
        ActivityDownloadBinding mainNavBinding = (ActivityDownloadBinding) contentView;
        binding = mainNavBinding;
        // setStatusBarColor only shows when the translucent flag is cleared and system-bar
        // backgrounds are drawn; the color call exists from API 21 (LOLLIPOP), hence the version
        // check.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_blue));
        }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_blue));
        TextView textView = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(getString(R.string.str_facebook_title));
        BottomNavigationView bottomNavigationView = binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
        Menu menu = bottomNavigationView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "binding.bottomNavigation.menu");
        int size = menu.size();
        // Give every bottom navigation item its own long-click handler
        for (i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            // findViewById finds each item's view by its menu id, and one shared listener instance
            // is attached to all of them.
            binding.bottomNavigation.findViewById(item.getItemId()).setOnLongClickListener(AlwaysTrueLongClickListener.FACEBOOK_NAV_ITEM);
        }
        binding.toolbar.setNavigationOnClickListener(new ActivityButtonListener(this));
        Intent intent = getIntent();
        String string;
        if (intent == null || (string = intent.getStringExtra("android.intent.extra.TEXT")) == null) {
            string = "";
        }
        // sharedText is filled before the download fragment is shown, so it is already set when
        // that fragment starts.
        sharedText = string;
        showFragment(downloadFragment);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new TabSelectionListener(this));
    }

    /**
     * Replaces the content of flContainer with the given fragment and commits it asynchronously.
     * commit throws IllegalStateException once the activity state has been saved; that case is
     * reported and the switch is skipped instead of crashing.
     */
    public final void showFragment(Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
            transaction.replace(R.id.flContainer, fragment);
            transaction.commit();
        } catch (IllegalStateException e) {
            ExceptionHandler.report();
        }
    }
}
