// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal call that creates an app-open ad loader (b returns a sn2).
package c0.g.b.a.e.a;

import android.content.Context;

public class wm2 {

    public wm2(rm2 client, Context context, hm2 adSize, String adUnitId, z9 adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new sn2();
    }
}
