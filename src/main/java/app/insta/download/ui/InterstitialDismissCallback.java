package app.insta.download.ui;

public final class InterstitialDismissCallback extends c0.g.b.a.a.k {
  public final InterstitialLoadCallback owner;

  public InterstitialDismissCallback(InterstitialLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    // Closing this interstitial continues with the fetch, as InterstitialListener does for the
    // Facebook ad.
    this.owner.fragment.fetchInstagramJson();
  }
}
