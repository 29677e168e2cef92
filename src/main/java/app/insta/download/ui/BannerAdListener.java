package app.insta.download.ui;

import android.view.View;
import android.widget.TextView;

public final class BannerAdListener extends c0.g.b.a.a.c {
  public final InstaDownloadFragment fragment;

  public BannerAdListener(InstaDownloadFragment fragment1) {
    this.fragment = fragment1;
  }

  @Override
  public void B() {
    // The spacer text is hidden only from this callback; nothing shows it again here.
    TextView tvSpaceForAds = InstaDownloadFragment.getBinding(this.fragment).tvSpaceForAds;
    tvSpaceForAds.setVisibility(View.GONE);
  }
}
