// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal call that creates a native ad loader builder (b returns a qn2).
package c0.g.b.a.e.a;

import android.content.Context;

public class xm2 {

    public xm2(rm2 client, Context context, String adUnitId, z9 adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new qn2();
    }
}
