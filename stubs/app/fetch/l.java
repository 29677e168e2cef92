// Stand-in for the Fetch2 download engine (not on Maven Central): FetchConfiguration, built by
// c0.i.a.k.
package app.fetch;

import android.content.Context;

public class l {
    public final Context context;
    public final int concurrentLimit;
    public final String namespace;
    public final app.fetch.okhttp.OkHttpDownloader downloader;
    public final DefaultFetchNotificationManager notificationManager;

    public l(Context context, int concurrentLimit, String namespace, app.fetch.okhttp.OkHttpDownloader downloader, DefaultFetchNotificationManager notificationManager) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
        this.namespace = namespace;
        this.downloader = downloader;
        this.notificationManager = notificationManager;
    }
}
