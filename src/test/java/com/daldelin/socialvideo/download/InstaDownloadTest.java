package com.daldelin.socialvideo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;
import app.insta.download.ui.InstaDownloadFragment;
import app.media.saver.core.insta.sample.InstaQueue;
import app.storage.MediaDirectories;

import com.daldelin.socialvideo.download.api.models.AppData;
import com.daldelin.socialvideo.download.instagram.InstaDownloadActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 11: an Instagram post link ends with its videos saved in videoDir/instagram and listed. */
@RunWith(RobolectricTestRunner.class)
public class InstaDownloadTest {
    private HttpServer http;
    /**
     * The server's address prefix; tests append paths to it so that every post URL reaches the
     * local server.
     */
    private String base;
    private InstaDownloadActivity activity;

    @Before
    public void open() throws Exception {
        http = server.ReplacementServer.start(0, new File("stubs/server/data"));
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        // The queue is static and keeps its contents from one test to the next, so it is emptied
        // before each test.
        InstaQueue.urls.clear();
        // Storage is marked as mounted before the activity is built, because opening the screen is
        // expected to create the media folders.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(InstaDownloadActivity.class).setup().get();
    }

    @After
    public void close() {
        http.stop(0);
    }

    /** Types the link on the download tab, taps Download and waits for the post JSON. */
    private void download(String post) throws Exception {
        // The download tab must be selected and the looper idled before `downloadFragment` and its
        // binding can be used.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.item_download);
        shadowOf(Looper.getMainLooper()).idle();
        InstaDownloadFragment fragment = activity.downloadFragment;
        fragment.binding.etUrl.setText(post);
        fragment.binding.btnDownload.performClick();
        // This waits only for the post request to finish, not for the files; callers wait for the
        // saved files separately.
        Await.until(() -> fragment.binding.progressBar.getVisibility() != View.VISIBLE);
    }

    private static boolean saved(String name) {
        // A file counts as saved only when it is exactly 4096 bytes long. A missing file has
        // length 0, so it does not count.
        return new File(MediaDirectories.videoDir + "/instagram/" + name).length() == 4096;
    }

    private List<String> listed() {
        activity.binding.bottomNavigation.setSelectedItemId(R.id.item_completed);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        // Null adapter entries are skipped, so only real file names are returned.
        for (VideoItem item : activity.completedFragment.getAdapter().items) if (item != null) names.add(item.fileName);
        return names;
    }

    @Test
    public void videoPostAndSidecarEndSavedAndListed() throws Exception {
        assertTrue(new File(MediaDirectories.imageDir).isDirectory()); // made with its missing parents on opening
        download(base + "/www.instagram.com/p/VID1/");
        // The wait also requires the completed fragment to be resumed, so `listed` reads a live
        // adapter.
        Await.until(() -> saved("vid1.mp4") && activity.completedFragment.isResumed());
        assertEquals(List.of("vid1.mp4"), listed());
        // The expected size text is `formatFileSize` applied to the file actually saved on disk.
        assertEquals(DownloadUtilsKt.formatFileSize(new File(MediaDirectories.videoDir + "/instagram/vid1.mp4")),
                Await.firstRowSize(activity.completedFragment.binding.rvCompleted)); // the saved file's size

        // A sidecar post whose link carries a query string is expected to produce two files,
        // side1_a.mp4 and side1_b.mp4.
        download(base + "/www.instagram.com/p/SIDE1/?igshid=x");
        Await.until(() -> saved("side1_a.mp4") && saved("side1_b.mp4") && activity.completedFragment.isResumed());
        List<String> names = listed();
        // Three names means the earlier vid1.mp4 is still listed and no file appears twice.
        assertEquals(3, names.size());
        assertTrue(names.containsAll(List.of("vid1.mp4", "side1_a.mp4", "side1_b.mp4")));
    }

    @Test
    public void linkWithoutInstagramHostShowsTheInvalidLinkToast() throws Exception {
        download(base + "/instagram.com/p/VID1/");
        assertEquals(activity.getString(R.string.insta_url_not_valid), ShadowToast.getTextOfLatestToast());
        assertTrue(InstaQueue.urls.isEmpty());
    }

    @Test
    public void postJsonIsRequestedOnceWithAWellFormedCookie() throws Exception {
        List<String> cookies = new CopyOnWriteArrayList<>();
        // This handler records the Cookie header of each request to the ONCE post and answers with
        // an empty JSON object.
        http.createContext("/www.instagram.com/p/ONCE/", exchange -> {
            cookies.add(exchange.getRequestHeaders().getFirst("Cookie"));
            // The length 2 matches the two bytes of "{}".
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        // The settings are read from the same file the server serves. Installing a copy with
        // ad_innerclickcount set to 0 on the app stops the download from going through the ad
        // gate.
        String settings = new String(Files.readAllBytes(new File("stubs/server/data/settings/" + activity.getPackageName() + ".json").toPath()));
        ((VideoDownloaderApp) activity.getApplication()).appData = new Gson().fromJson(
                settings.replace("\"ad_innerclickcount\": 3", "\"ad_innerclickcount\": 0"), AppData.class); // no ad gate
        download(base + "/www.instagram.com/p/ONCE/");
        // Exactly one request means the post JSON is not fetched a second time.
        assertEquals(1, cookies.size());
        // Each pair, split on "; ", must look like name=value, with word characters in the name
        // and a non-empty value that contains no ';' or '='. For example, "a=b" passes while "a="
        // and "a=b=c" fail. The pair itself is used as the failure message.
        for (String pair : cookies.get(0).split("; ")) assertTrue(pair, pair.matches("\\w+=[^;=]+"));
    }

    @Test
    public void pictureOnlyPostQueuesNothingAndSaysNothing() throws Exception {
        download(base + "/www.instagram.com/p/PIC1/");
        assertTrue(InstaQueue.urls.isEmpty());
        // A post that has only pictures must produce no toast at all, not even an error.
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(activity.downloadFragment.isResumed());
        // The link input area stays on screen, so the user remains on the download tab.
        assertEquals(View.VISIBLE, activity.downloadFragment.binding.linearLayout.getVisibility());
    }
}
