// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// interstitial InterstitialAd. The static load a(...) always ends in the callback's a(error)
// (no fill) on the main looper, so no instance ever exists.
package c0.g.b.a.a.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class a {

    public static void a(Context context, String adUnitId, AdRequest request, c0.g.b.a.a.b0.a loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new LoadAdError("No fill.")));
    }

    /** Sets the full-screen content callback. */
    public abstract void b(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void c(Activity activity);
}
