package app.ratedialog;

import com.daldelin.socialvideo.download.activity.StartActivity;

public final class StartAdLoadCallback extends c0.g.b.a.a.b0.a {
    public final StartActivity activity;

    @Override
    public void a(com.google.android.gms.ads.LoadAdError loadAdError) {
        // Clears any earlier ad after a failed load.
        this.activity.adLoader = null;
    }

    @Override
    public void b(Object loadedAd) {
        c0.g.b.a.a.u.a interstitialAd = (c0.g.b.a.a.u.a) loadedAd;
        this.activity.adLoader = interstitialAd;
        // Closing this ad triggers StartAdDismissCallback, which opens the next screen.
        interstitialAd.b(new StartAdDismissCallback(this));
    }

    public StartAdLoadCallback(StartActivity startActivity, com.google.android.gms.ads.AdRequest request) {
        super();
        this.activity = startActivity;
    }
}
