/*
 * Runs the Twitter download flow end to end against a local HTTP server that answers from
 * stubs/server/data. Each test gets a fresh server on a free port, an emptied static TwitterQueue
 * and a new activity, and the server is stopped afterwards. The link /twitter.com/i/status/1 is
 * expected to end up as Twitter/1.mp4, 4096 bytes long, listed in a grid whose row shows the size
 * on disk. Status 2 is a page with no video, which gives a toast and queues nothing.
 */
package com.daldelin.socialvideo.download.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.download.facebook.ui.model.VideoItem;
import app.download.twitter.TwitterDownloadFragment;
import app.download.util.DownloadUtilsKt;
import app.storage.MediaDirectories;
import app.twitter.sample.TwitterQueue;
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

/** A Twitter link -> VideoPageRequest reads its og:video -> queue -> download engine -> completed tab. */
@RunWith(RobolectricTestRunner.class)
public class TwitterDownloadTest {
    private HttpServer http;
    private String base;
    private TwitterDownloadActivity activity;

    @Before
    public void open() throws Exception {
        // Port 0 lets the system pick a free port, and base reads the chosen port back from the
        // bound address.
        http = server.ReplacementServer.start(0, new File("stubs/server/data"));
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        // urls is static, so a link left by an earlier test would otherwise still be queued.
        TwitterQueue.urls.clear();
        activity = Robolectric.buildActivity(TwitterDownloadActivity.class).setup().get();
    }

    @After
    public void close() {
        http.stop(0);
    }

    private void download(String link) throws Exception {
        DownloadBinding binding = TwitterDownloadFragment.getBinding(activity.downloadFragment);
        binding.etUrl.setText(link);
        binding.btnDownload.performClick();
        // The condition only asks that the bar is hidden, so it also holds at once when the bar is
        // never shown.
        Await.until(() -> binding.progressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void videoPageEndsSavedAndListed() throws Exception {
        download(base + "/twitter.com/i/status/1");
        // The wait needs the full file and the completed tab resumed, so it ends only after the
        // activity has switched tabs.
        Await.until(() -> new File(MediaDirectories.videoDir + "/Twitter/1.mp4").length() == 4096
                && activity.completedFragment.isResumed());
        List<String> names = new ArrayList<>();
        // This screen's completed adapter is read through getDownloadAdapter, not
        // getCompletedAdapter.
        for (VideoItem item : activity.completedFragment.getDownloadAdapter().items) if (item != null) names.add(item.fileName);
        assertEquals(List.of("1.mp4"), names);
        assertTrue(TwitterQueue.urls.isEmpty());
        assertEquals(DownloadUtilsKt.formatFileSize(new File(MediaDirectories.videoDir + "/Twitter/1.mp4")),
                Await.firstRowSize(activity.completedFragment.binding.rvCompleted)); // the grid shows the saved file's size
        assertTrue(activity.completedFragment.binding.rvCompleted.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void pausedRowResumesAndCompletes() throws Exception {
        DownloadBinding binding = TwitterDownloadFragment.getBinding(activity.downloadFragment);
        binding.etUrl.setText(base + "/twitter.com/i/status/1");
        binding.btnDownload.performClick();
        // The supplier gives null until the process fragment has a binding, so the row is looked
        // up only once its list exists.
        Await.pauseAndResumeFirstRow(() -> activity.processFragment.binding == null ? null : activity.processFragment.binding.rvProgress);
        Await.until(() -> new File(MediaDirectories.videoDir + "/Twitter/1.mp4").length() == 4096
                && activity.completedFragment.isResumed());
    }

    @Test
    public void emptyLinkAsksForOne() throws Exception {
        download("");
        assertEquals(activity.getString(R.string.str_enter_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageWithoutVideoSaysSoAndQueuesNothing() throws Exception {
        download(base + "/twitter.com/i/status/2");
        assertEquals(activity.getString(R.string.str_video_not_found), ShadowToast.getTextOfLatestToast());
        assertTrue(TwitterQueue.urls.isEmpty());
        // The download tab stays resumed, so a page with no video never switches tabs.
        assertTrue(activity.downloadFragment.isResumed());
    }
}
