package app.download.fragment;

public final class AdDismissedCallback extends c0.g.b.a.a.k {
    public final InterstitialLoadCallback callback;

    public AdDismissedCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.callback = interstitialLoadCallback;
    }

    /**
     * Continues the flow through the owning fragment's fetchVideoPage.
     */
    @Override
    public void a() {
        this.callback.owner.fetchVideoPage();
    }
}
