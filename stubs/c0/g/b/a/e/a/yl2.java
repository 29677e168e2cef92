// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal wrapper of the ad listener.
package c0.g.b.a.e.a;

public class yl2 {
    final c0.g.b.a.a.c a;

    public yl2(c0.g.b.a.a.c listener) {
        this.a = listener;
    }
}
