package app.facebook.download.fragment;

/**
 * When onAdDismissedFullScreenContent() fires, calls fetchFacebookVideo on the fragment held by the owning load callback.
 */
public final class InterstitialDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.fragment.fetchFacebookVideo();
    }
}
