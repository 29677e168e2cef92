// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AdView, a plain empty view. f(request) loads, which always ends in the listener's onAdFailedToLoad(3)
// (no fill) on the main looper.
package c0.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    private com.google.android.gms.ads.AdListener listener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g adSize) {
    }

    public void setAdListener(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }

    public void f(com.google.android.gms.ads.AdRequest request) {
        com.google.android.gms.ads.AdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(3));
        }
    }
}
