// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal ad request parcel (a builds it for a context).
package c0.g.b.a.e.a;

import android.content.Context;

public class fm2 {

    public static fm2 a(Context context, gp2 request) {
        return new fm2();
    }
}
