// Stand-in for the Google Mobile Ads 19.x API: internal mediation adapter creator handed to the
// loader creators.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
