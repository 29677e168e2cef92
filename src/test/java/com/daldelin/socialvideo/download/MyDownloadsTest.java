/*
 * Robolectric tests of the My Downloads screen. Files are written into the platform folders under
 * `MediaDirectories.videoDir` and `imageDir`, each with a chosen modification time, and then the
 * screen is opened. `open` waits while the progress bar is visible, because a loader thread posts
 * the file list back to the main looper. The tests then check the order and kind of the files
 * shown, the switch to pictures, that tapping a file opens it, and the empty-state views.
 */
package com.daldelin.socialvideo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.MediaDirectories;
import app.whatsapp.ui.model.VideoItem;

import com.daldelin.socialvideo.download.activity.MyDownloadActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 9: my downloads lists the saved files of the platform folders. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void publicFoldersOnExternalStorage() { // as on a device (FileProvider's external-path)
        // The public directory is pointed at the external storage root, so saved files fall under
        // the paths FileProvider shares.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /**
     * Writes a one-byte file and creates any missing parent folders. The modification time is set
     * after writing, because the write itself updates it.
     */
    private static void put(String dir, String name, long modified) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {0});
        file.setLastModified(modified);
    }

    /** Opens the screen and waits for its loader thread to post back. */
    private static MyDownloadActivity open() throws Exception {
        MyDownloadActivity activity = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        // This waits up to 500 × 10 ms = 5 s, running posted work each round, until the loader
        // hides the progress bar.
        for (int i = 0; i < 500 && activity.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static List<String> shown(MyDownloadActivity activity) {
        List<String> names = new ArrayList<>();
        for (VideoItem item : activity.getAdapter().videoList) if (item != null) names.add(item.title);
        return names;
    }

    @Test
    public void gridListsVideosToggleListsPicturesTapOpensTheFile() throws Exception {
        // The object is created and discarded before the static `videoDir` and `imageDir` fields
        // are read below.
        new MediaDirectories(app);
        put(MediaDirectories.videoDir + "/facebook", "fb.mp4", 1_000_000L);
        put(MediaDirectories.videoDir + "/Josh", "josh.mp4", 3_000_000L);
        put(MediaDirectories.videoDir + "/instagram", "insta.jpg", 2_000_000L);
        put(MediaDirectories.imageDir + "/whatsapp", "status.png", 4_000_000L);

        MyDownloadActivity activity = open();
        // fb.mp4 (modified at 1,000,000) comes after josh.mp4 (3,000,000), while insta.jpg is left
        // out of the video list even though it sits in a video folder.
        assertEquals(List.of("josh.mp4", "fb.mp4"), shown(activity)); // newest first

        activity.findViewById(R.id.btnImage).performClick();
        // The picture list holds status.png (4,000,000) before insta.jpg (2,000,000), so a .jpg
        // file under the Video folder still counts as a picture.
        assertEquals(List.of("status.png", "insta.jpg"), shown(activity));

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.binding.rvVideo;
        // Position 1 of the picture list is insta.jpg.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llShare).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The VIEW intent points to the file's real folder, Video/instagram.
        assertTrue(intent.getData().getPath().endsWith("/Video/instagram/insta.jpg"));
    }

    @Test
    public void nothingSavedShowsTheEmptyText() throws Exception {
        // No files are written in this test, so the loader finds nothing to show.
        MyDownloadActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.tvNoDataFound.getVisibility());
        assertEquals(View.GONE, activity.binding.rvVideo.getVisibility());
    }
}
