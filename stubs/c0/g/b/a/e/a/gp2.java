// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal ad request built from fp2.
package c0.g.b.a.e.a;

public class gp2 {

    public gp2(fp2 builder) {
    }
}
