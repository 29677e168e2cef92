// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal parcel of video options.
package c0.g.b.a.e.a;

import com.google.android.gms.ads.VideoOptions;

public class r {

    public r(VideoOptions videoOptions) {
    }
}
