// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal base of a callback that also takes binder transactions (p4), named by a descriptor.
package c0.g.b.a.e.a;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class l62 {

    protected l62(String descriptor) {
    }

    public abstract boolean p4(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
