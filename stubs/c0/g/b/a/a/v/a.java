// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// AppOpenAd.AppOpenAdLoadCallback (the app's load callback extends it; results reach it
// through c0.g.b.a.e.a.lg2).
package c0.g.b.a.a.v;

public abstract class a {
}
