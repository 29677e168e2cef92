/*
 * Drives the WhatsApp status screen under Robolectric, using files written into the status folder
 * on the shadowed external storage. statusFolder runs before each test and makes that folder
 * exist. Each test then builds the activity through open, which idles the main looper until the
 * status loader hides the progress bar. The test then reads the fragment's adapter and views
 * directly. The main test goes from the picture grid through the video toggle, saves a status
 * twice, and sends the process event that moves to the completed tab; the other test checks the
 * empty state.
 */
package com.daldelin.socialvideo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.download.facebook.ui.model.VideoItem;
import app.ads.interstitial.WhatsAppStatusFragment;

import com.daldelin.socialvideo.download.whatsapp.WhatsappDownloadActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Job 14: WhatsApp statuses, save, completed tab. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappStatusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void statusFolder() { // public folders on external storage, as on a device
        // Points public-directory lookups at the external storage root, so the status and save
        // folders both resolve under the one writable tree the shadow provides.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Created up front so that the folder exists even in the test that writes no file.
        AdUtils.getStatusDirectory().mkdirs();
    }

    /** Opens the screen and waits for the status loader thread to post back. */
    private static WhatsappDownloadActivity open() throws Exception {
        WhatsappDownloadActivity activity = Robolectric.buildActivity(WhatsappDownloadActivity.class).setup().get();
        // Runs whatever setup left queued on the main looper before the bar is read for the first
        // time.
        shadowOf(Looper.getMainLooper()).idle();
        WhatsAppStatusFragment statuses = activity.downloadFragment;
        // The loader posts from another thread, so the loop sleeps 10 ms and idles again, at most
        // 500 times (about five seconds); if the bar stays visible, open still returns and the
        // later assertions fail.
        for (int i = 0; i < 500 && statuses.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static List<String> shown(WhatsAppStatusFragment statuses) {
        List<String> names = new ArrayList<>();
        // The status adapter holds app.whatsapp VideoItem objects read by title, not the imported
        // type that the completed list uses; null entries are skipped.
        for (app.whatsapp.ui.model.VideoItem item : statuses.getAdapter().items) if (item != null) names.add(item.title);
        return names;
    }

    @Test
    public void gridListsPicturesToggleVideosSavedOneIsCompleted() throws Exception {
        // Each file is a single zero byte, so which tab shows it depends only on its extension.
        for (String name : new String[] {"a.jpg", "b.png", "c.mp4"}) Files.write(new File(AdUtils.getStatusDirectory(), name).toPath(), new byte[] {0});
        WhatsappDownloadActivity activity = open();
        WhatsAppStatusFragment statuses = activity.downloadFragment;
        assertEquals(List.of("a.jpg", "b.png"), shown(statuses));

        statuses.binding.btnVideo.performClick();
        // Read straight after the click with no idle, so the toggle must update the adapter at
        // once.
        assertEquals(List.of("c.mp4"), shown(statuses));

        // Lets the grid lay out the new list; until then the view holder at position 0 can be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = statuses.binding.rvWhatsappStatus;
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDownload).performClick();
        // Advances the looper clock by one second so the save's delayed main-thread work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File copy = new File(AdUtils.getSaveDirectory(app, true), "c.mp4");
        assertTrue(copy.exists());
        // The copy is also handed to the media scanner, whose shadow records the path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getAbsolutePath()));
        // Saving the same row again finds the copy already there and only shows a toast.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDownload).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.str_video_already_exist), ShadowToast.getTextOfLatestToast());

        activity.onEvent("WhatsappFragmentProcess"); // the process tab sees the saved flag and moves on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.id.item_completed, activity.binding.bottomNavigation.getSelectedItemId());
        List<String> saved = new ArrayList<>();
        // The completed list uses the imported VideoItem, read by fileName, and holds only the
        // saved copy.
        for (VideoItem item : activity.completedFragment.getAdapter().items) if (item != null) saved.add(item.fileName);
        assertEquals(List.of("c.mp4"), saved);
    }

    @Test
    public void emptyStatusFolderShowsTheEmptyText() throws Exception {
        // No file is written here, so the loader finds the status folder empty.
        WhatsAppStatusFragment statuses = open().downloadFragment;
        assertEquals(View.VISIBLE, statuses.binding.tvNoDataFound.getVisibility());
        assertEquals(View.GONE, statuses.binding.rvWhatsappStatus.getVisibility());
    }
}
