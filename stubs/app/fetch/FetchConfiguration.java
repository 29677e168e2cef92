// Stand-in for the Fetch2 download engine (not on Maven Central): FetchConfiguration and its
// Builder (notificationManager is the field the app sets).
package app.fetch;

import android.content.Context;

import app.fetch.okhttp.OkHttpDownloader;

/**
 * Here the values are passed straight in; the Fetch2 FetchConfiguration is made through its
 * Builder.
 */
public class FetchConfiguration {
    public final Context context;
    public final int concurrentLimit;
    public final String namespace;
    public final OkHttpDownloader downloader;
    public final DefaultFetchNotificationManager notificationManager;

    public FetchConfiguration(Context context, int concurrentLimit, String namespace, OkHttpDownloader downloader,
                              DefaultFetchNotificationManager notificationManager) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
        this.namespace = namespace;
        this.downloader = downloader;
        this.notificationManager = notificationManager;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;
        private String namespace = "LibGlobalFetchLib";
        private OkHttpDownloader downloader;
        /**
         * This field is set directly here; the Fetch2 Builder sets the notification manager
         * through setNotificationManager.
         */
        public DefaultFetchNotificationManager notificationManager;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * These setters return nothing here, whereas the Fetch2 Builder setters return the Builder
         * so calls can be chained.
         */
        public void setDownloadConcurrentLimit(int concurrentLimit) {
            this.concurrentLimit = concurrentLimit;
        }

        public void setHttpDownloader(OkHttpDownloader downloader) {
            this.downloader = downloader;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit, namespace, downloader, notificationManager);
        }
    }
}
