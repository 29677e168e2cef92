/*
 * Keeps a static list of URLs shared across the process. It derives a save path from a URL's last
 * path segment, placed under the video directory's /Twitter/ folder.
 */
package app.twitter.sample;

import android.net.Uri;

import app.storage.MediaDirectories;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Twitter links queued for download: the download tab adds them, the progress tab enqueues them.
 */
public abstract class TwitterQueue {

    public static final ArrayList<String> urls = new ArrayList<>();

    /**
     * Example: a URL ending in /a/clip.mp4 with videoDir "/d/Video" gives
     * "/d/Video/Twitter/clip.mp4".
     */
    public static final String buildSavePath(String url) {
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // When the URL has no path segment, concatenation appends the text null as the file name.
        return MediaDirectories.videoDir + "/Twitter/" + uri.getLastPathSegment();
    }
}
