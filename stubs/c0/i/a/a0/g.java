// Stand-in for the Fetch2 download engine (not on Maven Central): DownloadInfo, the Download every
// callback passes: b_3 id, f url, m status, n error, o network type, f() progress in percent (-1
// while the size is unknown). The engine keeps one per download and updates it in place.
package c0.i.a.a0;

import android.os.Parcel;

import app.fetch.Status;
import app.fetch.impl.DownloadInfoImpl;

public class g implements DownloadInfoImpl {
    public int b_3;
    public String f;
    public volatile Status m = Status.NONE;
    public app.fetch.Error n = app.fetch.Error.NONE;
    public app.fetch.NetworkType o = app.fetch.NetworkType.ALL;
    public String namespace;
    public String file;
    public int group;
    public volatile long downloaded;
    public volatile long total = -1;
    public long etaMillis = -1;
    public long bytesPerSecond;

    public int f() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    @Override
    public int getId() {
        return b_3;
    }

    @Override
    public String getUrl() {
        return f;
    }

    @Override
    public Status getStatus() {
        return m;
    }

    @Override
    public int progress() {
        return f();
    }

    // Downloads stay inside the process: nothing parcels them.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
