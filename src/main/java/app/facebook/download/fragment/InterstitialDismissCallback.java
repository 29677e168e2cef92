package app.facebook.download.fragment;

/**
 * When a() fires, calls fetchFacebookVideo on the fragment held by the owning load callback.
 */
public final class InterstitialDismissCallback extends c0.g.b.a.a.k {
    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a() {
        this.owner.fragment.fetchFacebookVideo();
    }
}
