// Stand-in for the Google Mobile Ads 19.x API: internal error parcel of an app-open load (toAdError
// gives the AdError).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdErrorParcel {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel in) {
            return new AdErrorParcel(in.readString());
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    private final String message;

    public AdErrorParcel(String message) {
        this.message = message;
    }

    public com.google.android.gms.ads.AdError toAdError() {
        return new com.google.android.gms.ads.AdError(message);
    }
}
