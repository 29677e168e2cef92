// Stand-in for the Fetch2 download engine (not on Maven Central): FileRequest of fetch2core, a
// request to the Fetch file server; app.download.parcel.FileRequestCreator reads it back from a
// parcel.
package app.download.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.fetchcore.Extras;

/**
 * A plain class, unlike the library's data class, so it has no equals, hashCode or copy and no
 * argument defaults.
 */
public class FileRequest implements Parcelable {
    public static final Parcelable.Creator<FileRequest> CREATOR = FileRequestCreator.INSTANCE;

    public final int type;
    public final String fileResourceId;
    public final long rangeStart;
    public final long rangeEnd;
    public final String authorization;
    public final String client;
    public final Extras extras;
    public final int page;
    public final int size;
    public final boolean persistConnection;

    public FileRequest(int type, String fileResourceId, long rangeStart, long rangeEnd, String authorization,
                       String client, Extras extras, int page, int size, boolean persistConnection) {
        this.type = type;
        this.fileResourceId = fileResourceId;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.authorization = authorization;
        this.client = client;
        this.extras = extras;
        this.page = page;
        this.size = size;
        this.persistConnection = persistConnection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(fileResourceId);
        dest.writeLong(rangeStart);
        dest.writeLong(rangeEnd);
        dest.writeString(authorization);
        dest.writeString(client);
        dest.writeSerializable(extras.map);
        dest.writeInt(page);
        dest.writeInt(size);
        dest.writeInt(persistConnection ? 1 : 0);
    }
}
