package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // Fields are read in a fixed order that must match how they were written: status,
        // progress, ids, eta, speed, byte counts, namespace, title.
        Status status = Status.Companion.fromValue(source.readInt());
        int progress = source.readInt();
        int downloadId = source.readInt();
        int groupId = source.readInt();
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
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.status = status;
        downloadInfo.progress = progress;
        downloadInfo.downloadId = downloadId;
        downloadInfo.groupId = groupId;
        downloadInfo.etaMillis = etaMillis;
        downloadInfo.bytesPerSecond = bytesPerSecond;
        downloadInfo.totalBytes = totalBytes;
        downloadInfo.downloadedBytes = downloadedBytes;
        downloadInfo.namespace = namespace;
        downloadInfo.title = title;
        return downloadInfo;
    }

    @Override
    public Object[] newArray(int size) {
        // Typed array so the result holds DownloadInfo elements.
        return new DownloadInfo[size];
    }

}
