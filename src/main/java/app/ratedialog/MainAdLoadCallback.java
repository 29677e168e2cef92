package app.ratedialog;

import com.daldelin.socialvideo.download.activity.MainActivity;

public final class MainAdLoadCallback extends c0.g.b.a.a.b0.a {
    public final MainActivity activity;

    @Override
    public void a(com.google.android.gms.ads.LoadAdError loadAdError) {
        // Clears any earlier ad after a failed load.
        this.activity.adHelper = null;
    }

    @Override
    public void b(Object loadedAd) {
        c0.g.b.a.a.u.a interstitialAd = (c0.g.b.a.a.u.a) loadedAd;
        this.activity.adHelper = interstitialAd;
        // Closing this ad triggers MainAdDismissCallback, which opens the pending activity.
        interstitialAd.b(new MainAdDismissCallback(this));
    }

    public MainAdLoadCallback(MainActivity mainActivity, com.google.android.gms.ads.AdRequest request) {
        super();
        this.activity = mainActivity;
    }
}
