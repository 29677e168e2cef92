/*
 * Robolectric tests of the home screen's platform tiles, shared-link handling, the More Apps
 * screen and the exit dialog. Each outcome is read from the shadows: started-activity intents,
 * requested permissions, toasts and dialogs. The settings come from the replacement server's JSON
 * file, either saved directly under "app_data_" or served together with logo images by a local
 * HttpServer. Because the Robolectric main looper is paused, tests run its work by hand through
 * `idle`. `stopServer` resets the server and the logo property after each test so neither leaks
 * into the next one.
 */
package com.daldelin.socialvideo.download;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.socialvideo.download.activity.ExitActivity;
import com.daldelin.socialvideo.download.activity.MainActivity;
import com.daldelin.socialvideo.download.activity.TopAppsActivity;
import com.daldelin.socialvideo.download.instagram.InstaDownloadActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Jobs 4-8: home tiles, a shared link, more apps, exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * This is the same Application the activities use, so its shadow records every intent they
     * start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the More Apps test starts a server; in every other test this stays null.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // The logo property is cleared even when no server was started, because system properties
        // are JVM-wide and would otherwise reach later tests.
        if (server != null) server.stop(0);
        System.clearProperty("app.logo.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row of a list at the given position. */
    private static View row(Activity activity, int listId, int position) {
        // Rows are bound only after pending main-looper work has run; without the idle call the
        // view holder can be null.
        idle();
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each call removes the oldest recorded started intent and returns null when there is none, so
     * two calls never return the same intent.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The settings the replacement server sends (the splash stores them as "app_data_"). */
    private String servedSettings() throws Exception {
        // The path is relative to the test run's working directory, and the file is named after
        // the app's package.
        return new String(Files.readAllBytes(new File("stubs/server/data/settings/" + app.getPackageName() + ".json").toPath()), UTF_8);
    }

    @Test
    public void tileAsksStoragePermissionThenOpensItsPlatformScreen() throws Exception {
        // The settings are stored before the activity is built so the home screen reads the
        // changed click count.
        AdUtils.saveString(app, "app_data_", servedSettings().replace("\"ad_mainclickcount\": 3", "\"ad_mainclickcount\": 0")); // must not divide by 0
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi); // online: the tile goes through the count
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(home, R.id.rvSocial, 1).findViewById(R.id.llItem).performClick(); // Instagram
        // Only the first requested permission is checked, while the reply below supplies two
        // results, one for each requested permission.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // This drops any intent started by the permission request, so `nextStarted` later returns
        // only the platform screen.
        shadowOf(app).clearNextStartedActivities(); // the permission dialog
        // Replying that both permissions were denied must show the storage-permission toast and
        // open no screen.
        home.onRequestPermissionsResult(10001, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.str_msg_storage_permission), ShadowToast.getTextOfLatestToast());

        // Once the shadow grants both permissions, the second tap is expected to open the screen
        // without asking again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(home, R.id.rvSocial, 1).findViewById(R.id.llItem).performClick();
        Intent started = nextStarted();
        assertEquals(InstaDownloadActivity.class.getName(), started.getComponent().getClassName());
        // The tile opens the screen with an empty string as the link, not with a missing extra.
        assertEquals("", started.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(2, VideoDownloaderApp.getInstance().mainClickCount); // counted on the app itself
    }

    @Test
    public void sharedInstagramLinkOpensInstagramScreenAndPlainTextStaysHome() {
        // The controller is kept so `newIntent` can deliver further shares to the same running
        // activity.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this https://www.instagram.com/p/VID1/"));
        Intent started = nextStarted();
        assertEquals(InstaDownloadActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/VID1/", started.getStringExtra(Intent.EXTRA_TEXT));

        home.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "just some words"));
        // Shared text with no link starts no activity at all.
        assertNull(nextStarted());

        // shared while the app is not running: the link comes as the launching intent
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/VID2/")).setup();
        assertEquals("https://www.instagram.com/p/VID2/", nextStarted().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsListsStoredAppsAndRowOpensStorePage() throws Exception {
        // Port 0 lets the system choose a free port, and the chosen port is then read back to
        // build the logo address.
        server = ReplacementServer.start(0, new File("stubs/server/data"));
        System.setProperty("app.logo.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/media/logo/");
        // The settings are saved before the activity is built because its resume step reads them.
        AdUtils.saveString(app, "app_data_", servedSettings());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get(); // onResume reads "app_data_"
        row(home, R.id.rvDownload, 2).findViewById(R.id.fabButton).performClick(); // More Apps
        Intent moreApps = nextStarted();
        assertEquals(TopAppsActivity.class.getName(), moreApps.getComponent().getClassName());

        TopAppsActivity top = Robolectric.buildActivity(TopAppsActivity.class, moreApps).setup().get();
        RecyclerView recommended = top.findViewById(R.id.rvRecommendedApp);
        RecyclerView topRated = top.findViewById(R.id.rvTopRatedApp);
        // The two lists together hold all seven served apps: 6 recommended plus 1 top rated.
        assertEquals(6, recommended.getAdapter().getItemCount()); // the served file lists 7 apps
        assertEquals(1, topRated.getAdapter().getItemCount());

        row(top, R.id.rvRecommendedApp, 0).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected store page is built from the package name of the first MORE_APP entry in
        // the stored settings.
        assertEquals("https://play.google.com/store/apps/details?id=" + AdUtils.getAppData(app).getMORE_APP().get(0).getPackage_name(),
                store.getDataString());
        ImageView logo = recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMoreAppIcon);
        // The logo loads off the main thread, so this waits up to 200 × 25 ms = 5 s. Each round
        // idles the looper so the loaded image gets posted to the view.
        for (int i = 0; i < 200 && logo.getDrawable() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        assertNotNull(logo.getDrawable()); // fetched from the logo address setting
    }

    @Test
    public void exitYesStartsExitActivityWhichClosesTheApp() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A back press on the home screen is expected to show the exit dialog rather than finish.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tvYes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the 2 s ad countdown when online
        Intent started = nextStarted();
        assertEquals(ExitActivity.class.getName(), started.getComponent().getClassName());

        // ExitActivity is built from the exact intent the dialog started.
        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, started).setup().get();
        // Advancing the shadow clock by 3 s lets ExitActivity's delayed work run before
        // `isFinishing` is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(exitActivity.isFinishing());
    }
}
