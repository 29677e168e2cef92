// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AdRequest and its Builder a (nothing is ever requested).
package c0.g.b.a.a;

public class f {

    public f(a builder) {
    }

    public static class a {
    }
}
