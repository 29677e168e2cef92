/*
 * Robolectric tests that every manifest activity inflates its data-bound layout, that the download
 * screens survive recreation on each tab, and that the settings screen and the Share/Rate tiles
 * behave as expected. Results are read from the intents recorded by the application's shadow,
 * which `nextStarted` removes one at a time. `clickTile` idles the main looper before tapping, so
 * the tile rows of rvDownload are bound. The Rate test also uses the package manager shadow's
 * resolve table to make the store app look absent.
 */
package com.daldelin.socialvideo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.activity.MainActivity;
import com.daldelin.socialvideo.download.activity.SettingActivity;
import com.daldelin.socialvideo.download.facebook.FacebookDownloadActivity;
import com.daldelin.socialvideo.download.instagram.InstaDownloadActivity;
import com.daldelin.socialvideo.download.josh.JoshDownloadActivity;
import com.daldelin.socialvideo.download.twitter.TwitterDownloadActivity;
import com.daldelin.socialvideo.download.whatsapp.WhatsappDownloadActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Issue 5 (every activity shows its layout), job 6 (share / rate tiles) and job 7 (settings screen). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Without the idle call, the tile's view holder may not be bound yet and the lookup would
     * return null.
     */
    private static void clickTile(MainActivity home, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.rvDownload)).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.fabButton).performClick();
    }

    @Test
    public void everyManifestActivityShowsItsBoundLayout() throws Exception {
        // The test goes offline first so that no activity waits on network work while its layout
        // is checked.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The manifest declares exactly 12 activities; adding or removing one changes this count.
        assertEquals(12, activities.length);
        for (ActivityInfo info : activities) {
            // Each class is loaded by its manifest name, and `setup` carries it through create,
            // start and resume.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // the mapper binds a root only when it carries the tag layout/<name>_0 of that layout
            assertNotNull(info.name, DataBindingUtil.getBinding(root));
            // `isShown` together with a positive width means the root view is attached, visible
            // and laid out.
            assertTrue(info.name, root.isShown() && root.getWidth() > 0);
        }
    }

    /** Rotation or process death: the system recreates the shown tab's fragment with no arguments. */
    @Test
    public void downloadScreensSurviveRecreationOnTheirTabs() {
        // Five screens, each tested on two tabs, give ten recreations, each starting from a fresh
        // controller.
        for (Class<? extends Activity> screen : List.of(InstaDownloadActivity.class, JoshDownloadActivity.class,
                FacebookDownloadActivity.class, TwitterDownloadActivity.class, WhatsappDownloadActivity.class)) {
            for (int tab : new int[] {R.id.item_download, R.id.item_progress}) {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
                ((BottomNavigationView) controller.get().findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
                shadowOf(Looper.getMainLooper()).idle();
                // `recreate` destroys the activity and rebuilds it from saved state; the fragment
                // container must still be shown afterwards.
                assertTrue(screen.getName(), controller.recreate().get().findViewById(R.id.flContainer).isShown());
            }
        }
    }

    @Test
    public void settingsShowsVersionSharesAppAndGoesBack() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ivSetting).performClick();
        Intent open = nextStarted();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        // The settings screen is expected to show the version name "1.2".
        assertEquals("1.2", ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString());
        settings.findViewById(R.id.txtShareApp).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is fixed: it must carry the app's own package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        Toolbar toolbar = settings.findViewById(R.id.toolbar3);
        // The toolbar's back arrow is an ImageButton child, so every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick(); // the back arrow
        }
        assertTrue(settings.isFinishing());
    }

    @Test
    public void shareAndRateTilesOpenChooserAndStorePage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTile(home, 0); // Share app
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        // The first Rate tap runs with activity checking off, so the market intent is recorded
        // even though no store app is installed.
        clickTile(home, 1); // Rate app: the store app first
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());

        // no store app: the web store page
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store URL gets a resolving activity; the market URL still has none.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent that nothing resolves throws an error. The
        // market intent therefore fails, and the second tap must fall back to the web page.
        shadowOf(app).checkActivities(true);
        clickTile(home, 1);
        assertEquals(web, nextStarted().getDataString());
    }
}
