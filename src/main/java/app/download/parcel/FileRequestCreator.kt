/*
 * Rebuilds FileRequest objects from a Parcel for Android's Parcelable machinery and creates empty
 * arrays of them.
 */
package app.download.parcel

import android.os.Parcel
import android.os.Parcelable
import app.fetchcore.Extras

object FileRequestCreator : Parcelable.Creator<FileRequest> {
    /**
     * Each call consumes exactly one FileRequest's fields. The extras must have been written as a
     * serializable HashMap of strings, because they are cast back to one before being wrapped in
     * Extras.
     */
    override fun createFromParcel(source: Parcel): FileRequest {
        // Fields are read in the exact order they were written, so moving any read shifts every
        // later field. Null strings come back as empty.
        return FileRequest(
            source.readInt(),
            source.readString() ?: "",
            source.readLong(),
            source.readLong(),
            source.readString() ?: "",
            source.readString() ?: "",
            Extras(source.readSerializable() as HashMap<String, String>),
            source.readInt(),
            source.readInt(),
            source.readInt() == 1 // Boolean is stored as 1 or 0
        )
    }

    override fun newArray(size: Int): Array<FileRequest?> {
        // Every slot starts null.
        return arrayOfNulls(size)
    }
}
