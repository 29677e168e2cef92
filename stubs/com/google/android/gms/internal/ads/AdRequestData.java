// Stand-in for the Google Mobile Ads 19.x API: internal ad request built from AdRequestDataBuilder.
package com.google.android.gms.internal.ads;

public class AdRequestData {

    public AdRequestData(AdRequestDataBuilder builder) {
    }
}
