// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AdSize (f = the banner size).
package c0.g.b.a.a;

public final class g {
    public static final g f = new g();

    private g() {
    }
}
