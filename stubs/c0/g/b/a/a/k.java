// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// FullScreenContentCallback, no-op callbacks (a = dismissed, b = failed to show, c = shown).
package c0.g.b.a.a;

public class k {

    public void a() {
    }

    public void b(com.google.android.gms.ads.AdError adError) {
    }

    public void c() {
    }
}
