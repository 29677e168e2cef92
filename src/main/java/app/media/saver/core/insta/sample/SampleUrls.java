package app.media.saver.core.insta.sample;

import android.net.Uri;

import app.storage.MediaDirectories;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class SampleUrls {
    public static final SampleUrls INSTANCE;
    public static final ArrayList<String> SAMPLE_URLS;

    static {
        INSTANCE = null;
        SAMPLE_URLS = new ArrayList<>();

    }

    public static final String buildLocalPath(String sampleUrl) {
        Uri uri = Uri.parse(sampleUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        String lastPathSegment = uri.getLastPathSegment();
        return MediaDirectories.videoDir+"/instagram/" + lastPathSegment;
    }
}
