package app.insta.download.ui;

public final class InterstitialLoadCallback extends c0.g.b.a.a.b0.a {
  public final InstaDownloadFragment fragment;

  public InterstitialLoadCallback(InstaDownloadFragment fragment, com.google.android.gms.ads.AdRequest request) {
    this.fragment = fragment;
  }

  @Override
  public void b(Object interstitialAd) {
    // Stored so AdCountdownTimer can show it. The dismiss callback attached here then starts the
    // fetch.
    fragment.adLoader = (c0.g.b.a.a.u.a) interstitialAd;
    ((c0.g.b.a.a.u.a) interstitialAd).b(new InterstitialDismissCallback(this));
  }

  @Override
  public void a(com.google.android.gms.ads.LoadAdError loadAdError) {
    // A null adLoader makes AdCountdownTimer skip the ad and fetch directly.
    fragment.adLoader = null;
  }
}
