// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal wrapper of the native ad loaded listener.
package c0.g.b.a.e.a;

public class t4 {

    public t4(com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
    }
}
