/*
 * Fetches a web page with Jsoup on a background thread and reports the outcome to a
 * UrlActionListener on the main thread. A request keeps the listener, a Context used only for its
 * main Looper, and the page URL. Each start() call spawns a new thread, so calling it twice
 * fetches the page twice.
 */
package app.twitter.sample;

import android.content.Context;
import android.os.Handler;

import app.ui.callback.UrlActionListener;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.Jsoup;

public final class VideoPageRequest {

    public static final VideoPageRequestCompanion Companion = new VideoPageRequestCompanion(null);

    public final Context context;
    public String fileName;
    public final UrlActionListener listener;
    public final String pageUrl;

    /**
     * fileName is the only field not set here. It stays null until assigned, and it can be changed
     * later.
     */
    public VideoPageRequest(UrlActionListener listener, Context context, String pageUrl) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        // The failure message names the parameter VideoURL, so a null pageUrl is reported under
        // that name.
        Intrinsics.checkNotNullParameter(pageUrl, "VideoURL");
        this.listener = listener;
        this.context = context;
        this.pageUrl = pageUrl;
    }

    /**
     * Reads the page at pageUrl on a worker thread. On the main thread the listener then gets the
     * page's og:video address through onUrlSelected ("" when the page has none), or pageUrl
     * through onUrlRemoved when the page cannot be read.
     */
    public void start() {
        Handler main = new Handler(context.getMainLooper());
        // The thread is not kept, so it cannot be stopped. It ends when Jsoup returns or throws.
        new Thread(() -> {
            try {
                String video = Jsoup.connect(pageUrl).get().select("meta[property=og:video]").attr("content");
                main.post(() -> listener.onUrlSelected(video));
            } catch (Exception e) {
                main.post(() -> listener.onUrlRemoved(pageUrl));
            }
        }).start();
    }
}
