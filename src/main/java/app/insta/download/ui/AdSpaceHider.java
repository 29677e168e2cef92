/*
 * Hides the fragment's ad spacer text once a Google Mobile Ads ad has loaded. It reaches the view
 * through InstaDownloadFragment.getBinding from inside the listener callback.
 */
package app.insta.download.ui;

import android.view.View;
import android.widget.TextView;

public final class AdSpaceHider extends com.google.android.gms.ads.AdListener {
  public final InstaDownloadFragment fragment;

  public AdSpaceHider(InstaDownloadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAdLoaded() {
    // The spacer text is hidden only from this callback; nothing shows it again here.
    TextView tvSpaceForAds = InstaDownloadFragment.getBinding(this.fragment).tvSpaceForAds;
    tvSpaceForAds.setVisibility(View.GONE);
  }
}
