// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// LoadAdError, what a failed load reports.
package c0.g.b.a.a;

public class m extends a {

    public m(String message) {
        super(message);
    }
}
