/*
 * Exercises the Josh download screen against a local HTTP server that answers from
 * stubs/server/data. setUp starts the server, empties the static JoshQueue and makes the active
 * network report Wi-Fi for the screen's network check. Each test builds its own activity in
 * download, which returns without waiting, so callers wait with Await. The ad-gate test loads app
 * settings into VideoDownloaderApp and sets the click counter so an interstitial is due. It then
 * checks the saved file, the completed row's name and size, the counter and the queue. Other tests
 * cover an empty link, a page without the expected script, and pausing then resuming a row.
 */
package com.daldelin.socialvideo.download.josh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import ads.nativead.holder.DownloadedViewHolder;
import app.download.fragment.DownloadFragment;
import app.download.parse.JoshQueue;
import app.download.util.DownloadUtilsKt;
import app.storage.MediaDirectories;
import app.ui.binding.DownloadBinding;

import com.daldelin.socialvideo.download.Await;
import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.VideoDownloaderApp;
import com.daldelin.socialvideo.download.api.models.AppData;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Josh download (issue 15): link -> page -> queue -> download engine -> completed tab. */
@RunWith(RobolectricTestRunner.class)
public class JoshDownloadTest {
    private HttpServer server;
    private String base;
    private ConnectivityManager cm;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(0, new File("stubs/server/data"));
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        JoshQueue.urls.clear();
        // the screen's check reads the active network's transports
        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A blank capabilities object; with TRANSPORT_WIFI added and bound to the active network,
        // getNetworkCapabilities for that network reports Wi-Fi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Built after setUp has shaped the network, so the screen's check sees Wi-Fi from the start.
     */
    private JoshDownloadActivity download(String link) {
        JoshDownloadActivity activity = Robolectric.buildActivity(JoshDownloadActivity.class).setup().get();
        DownloadBinding binding = DownloadFragment.getBinding(activity.downloadFragment);
        binding.etUrl.setText(link);
        binding.btnDownload.performClick();
        return activity;
    }

    // Downloads and page fetches run on worker threads; their results are posted to the main looper.
    private static boolean listed(JoshDownloadActivity activity) {
        // isResumed alone turns true as soon as the tab shows, so the adapter must also hold at
        // least one item.
        return activity.completedFragment.isResumed() && !activity.completedFragment.getAdapter().items.isEmpty();
    }

    @Test
    public void linkThroughTheAdGateEndsSavedAndListed() throws Exception {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        // The path is relative to the working directory; Gson maps the JSON onto AppData, which
        // supplies the ad settings the gate reads.
        try (FileReader settings = new FileReader("stubs/server/data/settings/com.daldelin.socialvideo.download.json")) {
            app.appData = new Gson().fromJson(settings, AppData.class);
        }
        app.joshClickCount = 3; // 3 % ad_innerclickcount 3 == 0: the interstitial is due
        JoshDownloadActivity activity = download(base + "/myjosh/v/1");
        Await.until(() -> listed(activity));

        // The link /myjosh/v/1 is expected to end up as Josh/1.mp4 under the video directory, 4096
        // bytes long.
        File saved = new File(MediaDirectories.videoDir, "Josh/1.mp4");
        assertEquals(4096, saved.length());
        assertEquals(saved.getAbsolutePath(), activity.completedFragment.getAdapter().items.get(0).path);
        // Reading the row's binding needs the row laid out; listed has already waited for the
        // adapter to fill.
        DownloadedViewHolder row = (DownloadedViewHolder) activity.completedFragment.binding.rvCompleted.findViewHolderForAdapterPosition(0);
        assertEquals("1.mp4", row.binding.tvFilename.getText().toString());
        assertEquals(DownloadUtilsKt.formatFileSize(saved), row.binding.tvFilesize.getText().toString()); // size of the path
        // The gated click leaves the counter at 1, down from the 3 set above.
        assertEquals(1, app.joshClickCount);
        assertTrue(JoshQueue.urls.isEmpty());
    }

    @Test
    public void emptyLinkAsksForOne() {
        download("");
        assertEquals(context.getString(R.string.str_enter_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageWithoutTheScriptShowsTheParseError() throws Exception {
        // a page of the server that has no __NEXT_DATA__ script
        JoshDownloadActivity activity = download(base + "/twitter.com/i/status/myjosh2");
        // Waits for any toast, since the page fetch and parse run off the main thread.
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);

        // A parse failure shows the same str_enter_url text as an empty link.
        assertEquals(context.getString(R.string.str_enter_url), ShadowToast.getTextOfLatestToast());
        DownloadBinding binding = DownloadFragment.getBinding(activity.downloadFragment);
        // The form comes back: the progress bar is gone and linearLayout is visible again.
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.linearLayout.getVisibility());
        assertTrue(JoshQueue.urls.isEmpty());
    }

    @Test
    public void pausedRowResumesAndCompletes() throws Exception {
        JoshDownloadActivity activity = download(base + "/myjosh/v/1");
        // Same as the other pause tests, but this screen's process tab is named progressFragment.
        Await.pauseAndResumeFirstRow(() -> activity.progressFragment.binding == null ? null : activity.progressFragment.binding.rvProgress);
        Await.until(() -> listed(activity));
        assertEquals(4096, new File(MediaDirectories.videoDir, "Josh/1.mp4").length());
    }
}
