// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// UnifiedNativeAd (a = destroy) and its loaded listener k.a (j = loaded). No ad is ever
// delivered, so no instance ever exists.
package c0.g.b.a.a.x;

public abstract class k {

    public abstract void a();

    public interface a {
        void j(k unifiedNativeAd);
    }
}
