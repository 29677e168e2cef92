/*
 * Drives the real app inside Robolectric. A local HTTP server supplies settings and logos through
 * system properties, and fake media files are placed where the app looks before the launcher
 * activity starts. nextStarted polls the shadow application for activities the current screen has
 * launched, open builds and resumes each one, and show numbers every capture with the shared
 * screen counter. The walk follows launched intents until MainActivity, then presses each home
 * tile and, on screens with bottom navigation, also captures the completed tab.
 */
package com.daldelin.socialvideo.download;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldelin.socialvideo.download.utils.AdUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.daldelin.socialvideo.download.activity.MainActivity;
import com.daldelin.socialvideo.download.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ReplacementServer;

/**
 * Starts the app from its launcher activity through the real Application, against the replacement
 * server, walks splash -> start -> home -> each home tile, and writes what each screen shows to
 * target/screens/NN-Activity.txt (visible texts, list sizes) and .png (a screenshot). Not a test:
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * Robolectric's application. Activities started by any screen are queued on its shadow, and
     * nextStarted drains that queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Resolved against the working directory the run starts in.
     */
    private final File out = new File("target/screens");
    /**
     * Counts the screens written so far. show increments it before use, so the first file is
     * numbered 01.
     */
    private int screen;

    @Test
    public void run() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // address.
        HttpServer server = ReplacementServer.start(0, new File("stubs/server/data"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Set before any activity is built, so they are already in place when the screens run.
        System.setProperty("app.settings.url", base + "/GetAppSettingData");
        System.setProperty("app.logo.url", base + "/media/logo/");
        // Storage permissions are granted up front so screens that check them go ahead without a
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        out.mkdirs();
        // Saved videos go under DCIM, then the app name, then Video, with one subfolder per
        // source, so the list screens have files to show.
        File videos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.app_name) + "/Video");
        for (String saved : new String[] {"facebook/fb_1.mp4", "instagram/271828182_845904523536_2874713527_n.mp4", "Josh/josh_1.mp4", "whatsapp/status_1.mp4", "Twitter/tweet_1.mp4", "Twitter/tweet_2.mp4"}) {
            write(new File(videos, saved));
        }
        // One image and one video in the folder AdUtils returns for statuses.
        write(new File(AdUtils.getStatusDirectory(), "status.jpg"));
        write(new File(AdUtils.getStatusDirectory(), "status.mp4"));
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher screen is captured with no suffix as soon as setup has resumed it.
        show(Robolectric.buildActivity(SplashActivity.class, next).setup().get(), "");
        // Follows each started activity until MainActivity. A null intent, after about ten seconds
        // of polling, also ends the loop.
        while ((next = nextStarted()) != null && !next.getComponent().getClassName().equals(MainActivity.class.getName())) {
            Activity activity = open(next);
            View start = activity.findViewById(R.id.btnStart);
            // Screens with a btnStart button are advanced by clicking it; any other screen has the
            // three-second wait to start the next one itself.
            if (start != null) start.performClick();
            // Moves the main looper's clock forward three seconds so delayed posts, such as
            // timers, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        MainActivity home = (MainActivity) open(next);
        // Tile keys passed to onItemClick, in order; "6" and "7" are not visited.
        for (String tile : new String[] {"0", "1", "2", "3", "4", "5", "8"}) {
            home.onItemClick(tile);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent intent = nextStarted();
            // A tile that started nothing is skipped; otherwise the opened screen is searched for
            // bottom navigation.
            View tabs = intent == null ? null : open(intent).findViewById(R.id.bottomNavigation);
            if (tabs instanceof BottomNavigationView) {
                ((BottomNavigationView) tabs).setSelectedItemId(R.id.item_completed);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                show((Activity) tabs.getContext(), "-completed");
                RecyclerView list = ((Activity) tabs.getContext()).findViewById(R.id.rvCompleted);
                // canScrollVertically(1) is true only when rows lie below the visible area, so a
                // second capture is taken only for lists longer than one screen.
                if (list != null && list.canScrollVertically(1)) {
                    // Scrolls to the last row, for example index 5 when there are six rows.
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    shadowOf(Looper.getMainLooper()).idle();
                    show((Activity) tabs.getContext(), "-completed-end");
                }
            }
        }
        // A delay of zero stops the server at once.
        server.stop(0);
        System.out.println("AppRun: " + screen + " screens written to " + out.getAbsolutePath());
    }

    /**
     * Parent folders are created first, then 1024 zero bytes are written, so every file exists
     * with the same size.
     */
    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[1024]);
    }

    private Intent nextStarted() throws InterruptedException {
        // Up to 400 tries, 25 ms apart, giving background work about ten seconds of real time to
        // start an activity.
        for (int i = 0; i < 400; i++) {
            // Runs queued main-thread tasks before each check so that posted startActivity calls
            // have happened.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(25);
        }
        return null;
    }

    private Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so only explicit intents can be
        // opened, and a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(activity, "");
        return activity;
    }

    private void show(Activity activity, String suffix) throws Exception {
        // Produces names such as "03-MainActivity-completed": a two-digit counter, the class's
        // simple name and the suffix.
        String name = String.format("%02d-%s%s", ++screen, activity.getClass().getSimpleName(), suffix);
        View root = activity.getWindow().getDecorView();
        try (PrintWriter text = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            dump(root, text);
        }
        // Width and height are at least 1, because createBitmap rejects a zero size from a view
        // that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("AppRun: " + name);
    }

    private void dump(View view, PrintWriter text) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty text is written. Buttons and edit fields are TextViews too, so their
        // labels appear as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.println(((TextView) view).getText());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // A RecyclerView is recorded by its adapter's row count. Its attached children are
            // still walked below, because it is a ViewGroup.
            text.println("[list of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows]");
        }
        if (view instanceof ViewGroup) {
            // Depth-first walk, in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
