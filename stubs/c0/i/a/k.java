// Stand-in for the Fetch2 download engine (not on Maven Central): FetchConfiguration.Builder. b =
// concurrent limit, c = downloader, d = namespace, field m = notification manager, a() = build.
package c0.i.a;

import android.content.Context;

public class k {
    private final Context context;
    private int concurrentLimit = 1;
    private String namespace = "LibGlobalFetchLib";
    private app.fetch.okhttp.OkHttpDownloader downloader;
    public app.fetch.DefaultFetchNotificationManager m;

    public k(Context context) {
        this.context = context.getApplicationContext();
    }

    public void b(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }

    public void c(app.fetch.okhttp.OkHttpDownloader downloader) {
        this.downloader = downloader;
    }

    public void d(String namespace) {
        this.namespace = namespace;
    }

    public l a() {
        return new l(context, concurrentLimit, namespace, downloader, m);
    }
}
