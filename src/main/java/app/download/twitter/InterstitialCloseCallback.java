package app.download.twitter;

/**
 * Registered on the loader in InterstitialLoadCallback.b. Its a() carries on with fetchVideoInfo.
 */
public final class InterstitialCloseCallback extends c0.g.b.a.a.k {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialCloseCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void a() {
        TwitterDownloadFragment twitterDownloadFragment = this.loadCallback.fragment;
        int i = TwitterDownloadFragment.DEFAULT_ZERO;
        twitterDownloadFragment.fetchVideoInfo();
    }
}
