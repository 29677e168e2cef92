// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal mediation adapter creator handed to the loader builders.
package c0.g.b.a.e.a;

public class z9 {
}
