// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal parcel helper (a reads a parcelable that may be null).
package c0.g.b.a.e.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class k62 {
    private k62() {
    }

    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readTypedObject(creator);
    }
}
