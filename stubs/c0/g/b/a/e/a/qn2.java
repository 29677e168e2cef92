// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal native ad loader builder (v3 loaded listener, m2 options, k0 ad listener, R2 build)
// and the loader it builds (F0 load). A load always ends in the ad listener's onAdFailedToLoad(3) (no fill) on
// the main looper; no ad is ever delivered.
package c0.g.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class qn2 {
    private yl2 adListener;

    public void v3(t4 onLoaded) {
    }

    public void m2(q2 options) {
    }

    public void k0(yl2 adListener) {
        this.adListener = adListener;
    }

    public qn2 R2() {
        return this;
    }

    public void F0(fm2 request) {
        yl2 l = adListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.a.onAdFailedToLoad(3));
        }
    }
}
