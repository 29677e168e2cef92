// Stand-in for the Fetch2 download engine (not on Maven Central): DownloadInfo, the Download every
// callback passes: id, url, status, error, network type, getProgress() in percent (-1 while the size
// is unknown). The engine keeps one per download and updates it in place.
package app.fetch;

import android.os.Parcel;

public class DownloadInfo implements Download {
    public int id;
    public String url;
    public volatile Status status = Status.NONE;
    public Error error = Error.NONE;
    public NetworkType networkType = NetworkType.ALL;
    public String namespace;
    public String file;
    public int group;
    public volatile long downloaded;
    public volatile long total = -1;
    public long etaMillis = -1;
    public long bytesPerSecond;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Status getStatus() {
        return status;
    }

    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    // Downloads stay inside the process: nothing parcels them.
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the library's DownloadInfo, which writes all its fields to the
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
