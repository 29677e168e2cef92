/*
 * Keeps a static list of URLs and builds a local path for a URL from three parts: the
 * MediaDirectories video directory, then /instagram/, then the URL's last path segment. For
 * example, a URL ending in /p/abc.mp4 with videoDir /d/Video gives /d/Video/instagram/abc.mp4.
 */
package app.media.saver.core.insta.sample;

import android.net.Uri;

import app.storage.MediaDirectories;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Instagram links queued for download: the download tab adds them, the progress tab enqueues them.
 */
public abstract class InstaQueue {
    public static final InstaQueue INSTANCE;
    public static final ArrayList<String> urls;

    static {
        INSTANCE = null;
        urls = new ArrayList<>();

    }

    public static final String buildLocalPath(String sampleUrl) {
        Uri uri = Uri.parse(sampleUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        String lastPathSegment = uri.getLastPathSegment();
        return MediaDirectories.videoDir+"/instagram/" + lastPathSegment;
    }
}
