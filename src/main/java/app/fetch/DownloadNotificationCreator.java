/*
 * Rebuilds a DownloadNotification from a Parcel. createFromParcel reads ten values in one fixed
 * sequence, turns the status int back into a Status through Status.Companion.fromValue, and copies
 * everything into a new object. The writer must have put the values in that same sequence, because
 * a Parcel keeps no field names. newArray gives Parcel code typed arrays of the same class.
 */
package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadNotificationCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // Fields are read in a fixed order that must match how they were written: status,
        // progress, ids, eta, speed, byte counts, namespace, title.
        Status status = Status.Companion.fromValue(source.readInt());
        int progress = source.readInt();
        int downloadId = source.readInt();
        int groupId = source.readInt();
        // The four longs come after the two ids. Reading any of them as an int would shift every
        // later value, title included.
        long etaMillis = source.readLong();
        long bytesPerSecond = source.readLong();
        long totalBytes = source.readLong();
        long downloadedBytes = source.readLong();
        String namespace = source.readString();
        // Null strings become empty, so namespace and title are never null.
        if (namespace == null) {
            namespace = "";
        }
        String title = source.readString();
        if (title == null) {
            title = "";
        }
        DownloadNotification downloadNotification = new DownloadNotification();
        downloadNotification.status = status;
        downloadNotification.progress = progress;
        downloadNotification.downloadId = downloadId;
        downloadNotification.groupId = groupId;
        downloadNotification.etaMillis = etaMillis;
        downloadNotification.bytesPerSecond = bytesPerSecond;
        downloadNotification.totalBytes = totalBytes;
        downloadNotification.downloadedBytes = downloadedBytes;
        downloadNotification.namespace = namespace;
        downloadNotification.title = title;
        return downloadNotification;
    }

    @Override
    public Object[] newArray(int size) {
        // Typed array so the result holds DownloadNotification elements.
        return new DownloadNotification[size];
    }

}
