// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AdError (b = message).
package c0.g.b.a.a;

public class a {
    public final String b;

    public a(String message) {
        this.b = message;
    }
}
