// Stand-in for the Google Mobile Ads 19.x API: LoadAdError, what a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
