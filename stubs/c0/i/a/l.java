// Stand-in for the Fetch2 download engine (not on Maven Central): FetchConfiguration under its
// obfuscated name.
package c0.i.a;

import android.content.Context;

public class l extends app.fetch.l {
    public l(Context context, int concurrentLimit, String namespace, app.fetch.okhttp.OkHttpDownloader downloader, app.fetch.DefaultFetchNotificationManager notificationManager) {
        super(context, concurrentLimit, namespace, downloader, notificationManager);
    }
}
