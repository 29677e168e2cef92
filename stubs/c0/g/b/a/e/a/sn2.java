// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal app-open ad loader (x2 orientation, p2 load callback, M1 load). A load always ends
// in the callback's t2(error) (no fill) on the main looper; no ad is ever delivered.
package c0.g.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class sn2 {
    private sg2 callback;

    public void x2(mm2 orientation) {
    }

    public void p2(sg2 callback) {
        this.callback = callback;
    }

    public void M1(fm2 request) {
        sg2 cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.t2(new wl2("No fill.")));
        }
    }
}
