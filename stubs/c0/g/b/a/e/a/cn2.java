// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal registry: cn2.j.b is the ad client.
package c0.g.b.a.e.a;

public class cn2 {
    public static final cn2 j = new cn2();

    public final rm2 b = new rm2();
}
