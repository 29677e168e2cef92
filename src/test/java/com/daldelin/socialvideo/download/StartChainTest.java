/*
 * Robolectric tests of app startup: the Application instance, the splash screen's settings
 * request, the start screen, and the move to the home screen. `serve` starts the replacement
 * server on a free port and points the app.settings.url property at it. Because the reply arrives
 * on an io thread, `nextStarted` polls the main looper until an activity is started. The tests
 * cover served settings being stored, a 404 reply, and offline start, each of which must still
 * reach StartActivity.
 */
package com.daldelin.socialvideo.download;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.daldelin.socialvideo.download.activity.MainActivity;
import com.daldelin.socialvideo.download.activity.SplashActivity;
import com.daldelin.socialvideo.download.activity.StartActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Jobs 1-3: the Application, the splash settings call and the start screen, up to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /**
     * Gives each test a fresh empty folder for serving.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private void serve(File data) throws Exception {
        server = ReplacementServer.start(0, data);
        System.setProperty("app.settings.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/GetAppSettingData");
    }

    /** Runs main-looper work until an activity is started (the settings call answers from an io thread). */
    private String nextStarted() throws InterruptedException {
        // This polls up to 400 × 25 ms = 10 s, running main-looper work before each check, and
        // returns null if no activity has started in that time.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent.getComponent().getClassName();
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void applicationStartsAndLauncherActivityIsCreated() throws Exception {
        serve(new File("stubs/server/data"));
        assertSame(app, VideoDownloaderApp.getInstance());
        assertTrue(VideoDownloaderApp.getInstance().appOpenManager != null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Only create is run; the instance the companion holds must be the very activity created
        // here.
        assertSame(Robolectric.buildActivity(SplashActivity.class, launch).create().get(), SplashActivity.Companion.getInstance());
    }

    @Test
    public void servedSettingsAreStoredAndStartLeadsHome() throws Exception {
        serve(new File("stubs/server/data"));
        // `setup` runs the splash through resume, which is expected to start the settings request.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(StartActivity.class.getName(), nextStarted());
        String served = new String(Files.readAllBytes(new File("stubs/server/data/settings/" + app.getPackageName() + ".json").toPath()), UTF_8);
        // The stored settings string must match the served file exactly.
        assertEquals(served, AdUtils.getString(app, "app_data_"));
        assertTrue(AdUtils.getBoolean(app, "app_is_new_user"));

        // ad_mainclickcount is 3: on the third session the Start tap goes through the interstitial gate
        VideoDownloaderApp.getInstance().mainClickCount = 3;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        // Advancing 3 s of shadow time lets the delayed work behind the gate reach MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void settingsErrorStillReachesStartScreen() throws Exception {
        serve(tmp.newFolder()); // no settings file: the server answers code 404
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(StartActivity.class.getName(), nextStarted());
        // After an error reply, the stored settings value is read back as an empty string.
        assertEquals("", AdUtils.getString(app, "app_data_"));
    }

    @Test
    public void offlineReachesStartScreenAndHomeWithToast() throws Exception {
        // Offline is set before the splash is built, so it never reaches the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(StartActivity.class.getName(), nextStarted());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        // When offline, the Start tap shows the no-internet toast and is still expected to open
        // MainActivity.
        assertEquals(app.getString(R.string.str_check_internet_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
