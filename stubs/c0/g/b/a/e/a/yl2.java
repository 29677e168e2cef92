// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal wrapper of the ad listener.
package c0.g.b.a.e.a;

public class yl2 {
    final com.google.android.gms.ads.AdListener a;

    public yl2(com.google.android.gms.ads.AdListener listener) {
        this.a = listener;
    }
}
