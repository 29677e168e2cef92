package app.facebook.download.fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps fragment.admobInterstitial in step with the last load result. A null value makes
 * AdCountdownTimer call fetchFacebookVideo directly.
 */
public final class InterstitialLoadCallback extends c0.g.b.a.a.b0.a {
    public final FacebookDownloadFragment fragment;

    public InterstitialLoadCallback(FacebookDownloadFragment fragment, com.google.android.gms.ads.AdRequest adRequest) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(com.google.android.gms.ads.LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.fragment.admobInterstitial = null;
    }

    @Override
    public void b(Object loadedAd) {
        c0.g.b.a.a.u.a interstitialAd = (c0.g.b.a.a.u.a) loadedAd;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.fragment.admobInterstitial = interstitialAd;
        // Attached at load time, so closing this ad always continues to fetchFacebookVideo.
        interstitialAd.b(new InterstitialDismissCallback(this));
    }
}
