/*
 * Hosts three download screens in one container, showing the download fragment first, then
 * switching screens when a fragment reports a screen name through onEvent. onCreate colors the
 * status bar and toolbar red, sets the title, and attaches the long-click, toolbar and
 * InstaTabSelectionListener handlers. It also stores any shared text from the launching intent in
 * sharedText. onEvent swaps the fragment and moves the bottom selection to match, and showFragment
 * performs each swap in flContainer. onActivityResult passes results on to the fragments held by
 * the fragment manager.
 */
package com.daldelin.socialvideo.download.instagram;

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

import app.ui.callback.FragmentCallback;
import app.ui.binding.ActivityInstaDownloadBinding;
import app.insta.download.ui.CompletedFragment;
import app.insta.download.ui.InstaDownloadFragment;
import app.insta.download.ui.ProcessFragment;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import unnamed.AlwaysTrueLongClickListener;
import unnamed.ExceptionHandler;

public final class InstaDownloadActivity extends AppCompatActivity implements FragmentCallback {

    /**
     * Set in onCreate and used by onEvent, so no event may be handled before onCreate finishes.
     */
    public ActivityInstaDownloadBinding binding;

    /**
     * Holds the launching intent's EXTRA_TEXT, or empty text when the intent or the extra is
     * missing; it is never null.
     */
    public String sharedText = "";

    /**
     * Created once together with the activity and reused on every tab switch; the download and
     * process fragments get this activity passed to their constructors.
     */
    public final InstaDownloadFragment downloadFragment = new InstaDownloadFragment(this);

    public final ProcessFragment processFragment = new ProcessFragment(this);

    public final CompletedFragment completedFragment = new CompletedFragment();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then each fragment gets the unchanged request code, result code and
        // data, so every fragment must check the request code itself to ignore results meant for
        // others.
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Forward the result to every attached fragment
        Iterator<Fragment> iterator = supportFragmentManager.getFragments().iterator();
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEvent(String fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A hash match alone is not enough: equals must also agree, and names matching none of the
        // three cases are ignored. Example: "InstaFragmentCompleted" shows completedFragment and
        // selects item_completed.
        int hashCode = fragment.hashCode();
        if (hashCode != -421093421) {
            if (hashCode != 1016312260) {
                if (hashCode == 1410336864 && fragment.equals("InstaFragmentCompleted")) {
                    showFragment(completedFragment);
                    binding.bottomNavigation.setSelectedItemId(R.id.item_completed);
                }
            } else if (fragment.equals("InstaFragmentProcess")) {
                showFragment(processFragment);
                binding.bottomNavigation.setSelectedItemId(R.id.item_progress);
            }
        } else if (fragment.equals("InstaFragmentDownload")) {
            showFragment(downloadFragment);
            binding.bottomNavigation.setSelectedItemId(R.id.item_download);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i;
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_insta_download);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte….activity_insta_download)");
        ActivityInstaDownloadBinding homeNavBinding = (ActivityInstaDownloadBinding) contentView;
        binding = homeNavBinding;
        // Clearing the translucent flag and enabling system-bar background drawing let the red
        // status bar color show; both the color call and that flag need API 21, hence the check.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_red));
        }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_red));
        TextView textView = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(getString(R.string.str_instagram_video_downloader));
        BottomNavigationView bottomNavigationView = binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
        Menu menu = bottomNavigationView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "binding.bottomNavigation.menu");
        int size = menu.size();
        // Give every bottom navigation item its own long-click handler
        for (i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            // Each item view is found by its menu id inside the bar, and all items share the same
            // listener instance.
            binding.bottomNavigation.findViewById(item.getItemId()).setOnLongClickListener(AlwaysTrueLongClickListener.INSTA_NAV_ITEM);
        }
        binding.toolbar.setNavigationOnClickListener(new InstaNavigationClickListener(this));
        Intent intent = getIntent();
        String string;
        if (intent == null || (string = intent.getStringExtra("android.intent.extra.TEXT")) == null) {
            string = "";
        }
        // Stored before the first fragment is shown, so the download fragment already has the text
        // when it starts.
        sharedText = string;
        showFragment(downloadFragment);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new InstaTabSelectionListener(this));
    }

    /**
     * Swaps the fragment in flContainer with replace and an asynchronous commit. When the state
     * has already been saved, commit throws IllegalStateException, which is reported while the
     * current fragment stays in place.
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
