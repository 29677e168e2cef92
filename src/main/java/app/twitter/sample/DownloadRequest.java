package app.twitter.sample;

import android.content.Context;

import app.ui.callback.UrlActionListener;

import e0.q.c.i;

public final class DownloadRequest {

    public static final ConstructorMarker Companion = new ConstructorMarker(null);

    public final Context context;
    public String fileName;
    public final UrlActionListener listener;
    public final String videoUrl;

    /**
     * fileName is the only field not set here. It stays null until assigned, and it can be changed
     * later.
     */
    public DownloadRequest(UrlActionListener listener, Context context, String VideoURL) {
        i.e(listener, "listener");
        i.e(context, "context");
        i.e(VideoURL, "VideoURL");
        this.listener = listener;
        this.context = context;
        this.videoUrl = VideoURL;
    }
}
