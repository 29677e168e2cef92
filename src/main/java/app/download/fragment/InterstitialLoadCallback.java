package app.download.fragment;

public final class InterstitialLoadCallback extends c0.g.b.a.a.b0.a {
    public final DownloadFragment owner;

    public InterstitialLoadCallback(DownloadFragment downloadFragment, com.google.android.gms.ads.AdRequest request) {
        this.owner = downloadFragment;
    }

    @Override
    public void a(com.google.android.gms.ads.LoadAdError loadAdError) {
        // With the loader cleared, AdCountdownTimer skips this ad and calls fetchVideoPage
        // directly.
        this.owner.interstitialAdLoader = null;
    }

    @Override
    public void b(Object obj) {
        c0.g.b.a.a.u.a adLoader = (c0.g.b.a.a.u.a) obj;
        this.owner.interstitialAdLoader = adLoader;
        // The attached AdDismissedCallback calls fetchVideoPage.
        adLoader.b(new AdDismissedCallback(this));
    }
}
