// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal ad client the native and app-open loaders are built from (reached as cn2.j.b).
package c0.g.b.a.e.a;

public class rm2 {
}
