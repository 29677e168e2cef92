// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal app-open orientation parcel.
package c0.g.b.a.e.a;

public class mm2 {

    public mm2(int orientation) {
    }
}
