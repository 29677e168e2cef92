package app.twitter.sample;

import android.net.Uri;

import app.storage.MediaDirectories;

import e0.q.c.i;

import java.util.ArrayList;

public abstract class TwitterSamples {

    public static final TwitterSamples instance = null;

    public static final ArrayList<String> urls = new ArrayList<>();

    /**
     * Example: a URL ending in /a/clip.mp4 with videoDir "/d/Video" gives
     * "/d/Video/Twitter/clip.mp4".
     */
    public static final String buildSavePath(String url) {
        Uri uri = Uri.parse(url);
        i.d(uri, "uri");
        return MediaDirectories.videoDir + "/Twitter/" + uri.getLastPathSegment();
    }
}
