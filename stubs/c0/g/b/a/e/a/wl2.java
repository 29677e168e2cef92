// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal error parcel of an app-open load (b = the AdError).
package c0.g.b.a.e.a;

import android.os.Parcel;
import android.os.Parcelable;

public class wl2 {
    public static final Parcelable.Creator<wl2> CREATOR = new Parcelable.Creator<wl2>() {
        @Override
        public wl2 createFromParcel(Parcel in) {
            return new wl2(in.readString());
        }

        @Override
        public wl2[] newArray(int size) {
            return new wl2[size];
        }
    };

    private final String message;

    public wl2(String message) {
        this.message = message;
    }

    public com.google.android.gms.ads.AdError b() {
        return new com.google.android.gms.ads.AdError(message);
    }
}
