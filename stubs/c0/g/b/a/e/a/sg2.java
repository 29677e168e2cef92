// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal app-open load callback (t2 failed, X2 loaded, h1 failed with a code).
package c0.g.b.a.e.a;

public interface sg2 {
    void t2(wl2 error);

    void X2(og2 ad);

    void h1(int errorCode);
}
