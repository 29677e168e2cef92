/*
 * Keeps pending Facebook links in one shared static list and maps a link to the local path it is
 * saved under.
 */
package app.download.facebook.sample;

import android.net.Uri;

import app.storage.MediaDirectories;

import java.util.ArrayList;

/**
 * Facebook links queued for download: the download tab adds them, the progress tab enqueues them.
 */
public abstract class FacebookQueue {
    public static final ArrayList<String> urls = new ArrayList<>();

    public static final String getFilePath(String url) {
        // The file name is the link's last path segment; for example, a link ending in /abc.mp4
        // gives videoDir/facebook/abc.mp4.
        return MediaDirectories.videoDir + "/facebook/" + Uri.parse(url).getLastPathSegment();
    }
}
