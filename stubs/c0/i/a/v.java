// Stand-in for R8-merged static helpers (Kotlin stdlib, Fetch2, which is not on Maven
// Central) under the letters the code calls.
package c0.i.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.fetch.Status;
import app.fetch.handler.FetchHandler;
import app.fetch.DownloadInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class v {
    /** LazyKt.lazy */
    public static <T> Lazy<T> f0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** CollectionsKt.sortWith */
    public static <T> void x0(List<T> list, Comparator<? super T> comparator) {
        list.sort(comparator);
    }

    /** Fetch2 isFetchFileServerUrl */
    public static boolean Z(String url) {
        return url.startsWith("fetchlocal://");
    }

    /** Fetch2 isNetworkAvailable */
    public static boolean a0(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Fetch2's pending downloads of a namespace (the priority list), in the order they came. */
    public static List<app.fetch.Download> R(FetchHandler store) {
        List<app.fetch.Download> pending = new ArrayList<>();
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
