/*
 * Listens to an AdMob native ad load for DownloadFragment and, on success, hides that fragment's
 * placeholder text. A failed load leaves the placeholder shown, since no other callback is
 * overridden.
 */
package app.download.fragment;

import android.view.View;
import android.widget.TextView;

public final class AdSpaceHider extends com.google.android.gms.ads.AdListener {
    public final DownloadFragment owner;

    public AdSpaceHider(DownloadFragment downloadFragment) {
        this.owner = downloadFragment;
    }

    @Override
    public void onAdLoaded() {
        // When onAdLoaded fires, the placeholder text is set to GONE to free its space.
        TextView textView = DownloadFragment.getBinding(this.owner).tvSpaceForAds;
        textView.setVisibility(View.GONE);
    }
}
