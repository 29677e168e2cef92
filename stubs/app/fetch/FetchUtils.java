// Stand-in for the Fetch2 download engine (not on Maven Central): its static helpers the engine's
// iteration (unnamed.DownloadTaskRunnable kind 7) calls.
package app.fetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.fetch.handler.FetchHandler;

public class FetchUtils {
    public static boolean isFetchFileServerUrl(String url) {
        return url.startsWith("fetchlocal://");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The pending downloads of a namespace (the priority list), in the order they came. */
    public static List<Download> getPriorityList(FetchHandler store) {
        // Downloads come out in insertion order here; Fetch2 sorts its pending downloads by
        // priority, then by creation time.
        List<Download> pending = new ArrayList<>();
        synchronized (store) {
            for (DownloadInfo download : store.downloads.values()) {
                if (download.status == Status.QUEUED) {
                    pending.add(download);
                }
            }
        }
        return pending;
    }
}
