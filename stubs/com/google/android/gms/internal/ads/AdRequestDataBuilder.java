// Stand-in for the Google Mobile Ads 19.x API: internal ad request builder (testDeviceIds).
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequestDataBuilder {
    public final Set<String> testDeviceIds = new HashSet<>();
}
