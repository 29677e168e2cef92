package app.download.twitter;

/**
 * Stores the loader on the fragment on success and clears it on failure. AdCountdownTimer fetches
 * directly when adLoader is null.
 */
public final class InterstitialLoadCallback extends c0.g.b.a.a.b0.a {
    public final TwitterDownloadFragment fragment;

    public InterstitialLoadCallback(TwitterDownloadFragment twitterDownloadFragment, com.google.android.gms.ads.AdRequest request) {
        this.fragment = twitterDownloadFragment;
    }

    @Override
    public void a(com.google.android.gms.ads.LoadAdError loadAdError) {
        this.fragment.adLoader = null;
    }

    @Override
    public void b(Object obj) {
        c0.g.b.a.a.u.a adLoader = (c0.g.b.a.a.u.a) obj;
        this.fragment.adLoader = adLoader;
        adLoader.b(new InterstitialCloseCallback(this));
    }
}
