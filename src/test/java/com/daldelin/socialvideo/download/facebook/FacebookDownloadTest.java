/*
 * Runs the Facebook download flow end to end against a local HTTP server that answers from
 * stubs/server/data, with every link prefixed by that server's base. Each test gets a fresh server
 * on a free port, an emptied FacebookQueue and a new activity, and the server is stopped
 * afterwards. Tests type a link into the download fragment's binding, click download and wait
 * until the progress bar is hidden. They then check the saved file, the completed list, the latest
 * toast or the queue.
 */
package com.daldelin.socialvideo.download.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.download.facebook.sample.FacebookQueue;
import app.download.facebook.ui.model.VideoItem;
import app.download.util.DownloadUtilsKt;
import app.facebook.download.fragment.FacebookDownloadFragment;
import app.storage.MediaDirectories;
import app.ui.binding.DownloadBinding;

import com.daldelin.socialvideo.download.Await;
import com.daldelin.socialvideo.download.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 17: a Facebook link -> its page's og:video -> queue -> download engine -> completed tab. */
@RunWith(RobolectricTestRunner.class)
public class FacebookDownloadTest {
    private HttpServer http;
    private String base;
    private FacebookDownloadActivity activity;

    @Before
    public void open() throws Exception {
        // Port 0 lets the system pick a free port, and base reads the chosen port back from the
        // bound address.
        http = server.ReplacementServer.start(0, new File("stubs/server/data"));
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        // urls is static, so a link left by an earlier test would otherwise still be queued.
        FacebookQueue.urls.clear();
        activity = Robolectric.buildActivity(FacebookDownloadActivity.class).setup().get();
    }

    @After
    public void close() {
        http.stop(0);
    }

    private void download(String link) throws Exception {
        DownloadBinding binding = FacebookDownloadFragment.getBinding(activity.downloadFragment);
        binding.etUrl.setText(link);
        binding.btnDownload.performClick();
        // The condition only asks that the bar is hidden, so it also holds at once when the bar is
        // never shown.
        Await.until(() -> binding.progressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void videoPageEndsSavedAndListed() throws Exception {
        download(base + "/www.facebook.com/watch/1");
        // The wait needs all 4096 bytes on disk and the completed tab resumed, so it ends only
        // after the activity has switched tabs.
        Await.until(() -> new File(MediaDirectories.videoDir + "/facebook/1.mp4").length() == 4096
                && activity.completedFragment.isResumed());
        List<String> names = new ArrayList<>();
        for (VideoItem item : activity.completedFragment.getCompletedAdapter().items) if (item != null) names.add(item.fileName);
        assertEquals(List.of("1.mp4"), names);
        // A finished download leaves nothing behind in the queue.
        assertTrue(FacebookQueue.urls.isEmpty());
        // The row text must equal formatFileSize of the file on disk, not a size reported while
        // downloading.
        assertEquals(DownloadUtilsKt.formatFileSize(new File(MediaDirectories.videoDir + "/facebook/1.mp4")),
                Await.firstRowSize(activity.completedFragment.binding.rvCompleted)); // the saved file's size
    }

    @Test
    public void pausedRowResumesAndCompletes() throws Exception {
        DownloadBinding binding = FacebookDownloadFragment.getBinding(activity.downloadFragment);
        binding.etUrl.setText(base + "/www.facebook.com/watch/1");
        binding.btnDownload.performClick();
        // The supplier gives null until the process fragment has a binding, so the row is looked
        // up only once its list exists.
        Await.pauseAndResumeFirstRow(() -> activity.processFragment.binding == null ? null : activity.processFragment.binding.rvProgress);
        Await.until(() -> new File(MediaDirectories.videoDir + "/facebook/1.mp4").length() == 4096
                && activity.completedFragment.isResumed());
    }

    @Test
    public void emptyLinkAsksForOne() throws Exception {
        download("");
        assertEquals(activity.getString(R.string.str_enter_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageWithoutVideoSaysSoAndQueuesNothing() throws Exception {
        download(base + "/www.facebook.com/watch/2");
        assertEquals(activity.getString(R.string.str_video_not_found), ShadowToast.getTextOfLatestToast());
        assertTrue(FacebookQueue.urls.isEmpty());
        // The download tab stays resumed, so a page with no video never switches tabs.
        assertTrue(activity.downloadFragment.isResumed());
    }
}
