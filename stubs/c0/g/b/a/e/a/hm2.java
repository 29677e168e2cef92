// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal ad size parcel of an app-open ad (d).
package c0.g.b.a.e.a;

public class hm2 {

    public static hm2 d() {
        return new hm2();
    }
}
