// Stand-in for the Google Mobile Ads 19.x API: internal base of a callback that also takes binder
// transactions (dispatchTransaction), named by a descriptor.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub {

    protected BinderStub(String descriptor) {
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
