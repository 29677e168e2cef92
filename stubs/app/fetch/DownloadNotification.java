// Stand-in for the Fetch2 download engine (not on Maven Central): DownloadNotification, what the
// notification of one download shows; app.fetch.DownloadNotificationCreator reads it back from a
// parcel.
package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DownloadNotificationCreator();

    public Status status = Status.NONE;
    public int progress = -1;
    public int downloadId = -1;
    public int groupId = -1;
    public long etaMillis = -1;
    public long bytesPerSecond;
    public long totalBytes = -1;
    public long downloadedBytes;
    public String namespace = "";
    public String title = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status.ordinal());
        dest.writeInt(progress);
        dest.writeInt(downloadId);
        dest.writeInt(groupId);
        dest.writeLong(etaMillis);
        dest.writeLong(bytesPerSecond);
        dest.writeLong(totalBytes);
        dest.writeLong(downloadedBytes);
        dest.writeString(namespace);
        dest.writeString(title);
    }
}
