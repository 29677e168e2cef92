// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal app-open ad behind a binder of another process; shows nothing.
package c0.g.b.a.e.a;

import android.os.IBinder;

public class qg2 implements og2 {

    public qg2(IBinder binder) {
    }

    @Override
    public void H2(com.google.android.gms.dynamic.ObjectWrapper activity, ng2.ContentCallback callback) {
    }
}
