// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// InterstitialAdLoadCallback (a = failed to load, b = loaded with the ad, a c0.g.b.a.a.u.a).
package c0.g.b.a.a.b0;

import com.google.android.gms.ads.LoadAdError;

public abstract class a {

    public void a(LoadAdError loadAdError) {
    }

    public void b(Object ad) {
    }
}
