// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AdLoader: a = the context, b = the loader whose F0 loads.
package c0.g.b.a.a;

import android.content.Context;

import c0.g.b.a.e.a.qn2;

public class e {
    public final Context a;
    public final qn2 b;

    public e(Context context, qn2 loader) {
        this.a = context;
        this.b = loader;
    }
}
