// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AdListener, concrete with no-op callbacks (B = loaded, s = failed to load with a code).
package c0.g.b.a.a;

public class c {

    public void B() {
    }

    public void s(int errorCode) {
    }
}
