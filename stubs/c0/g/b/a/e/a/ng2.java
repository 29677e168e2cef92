// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AppOpenAd as loaded: a = the ad, b = its content callback holder (b = FullScreenContentCallback).
package c0.g.b.a.e.a;

public class ng2 {
    public final og2 a;
    public final ContentCallback b = new ContentCallback();

    public ng2(og2 ad, String adUnitId) {
        this.a = ad;
    }

    public static class ContentCallback {
        public com.google.android.gms.ads.FullScreenContentCallback b;
    }
}
