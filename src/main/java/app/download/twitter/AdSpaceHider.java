/*
 * Hides TwitterDownloadFragment's ad placeholder once its AdMob native ad loads, reading the
 * fragment's binding field directly. A failed load leaves the placeholder showing.
 */
package app.download.twitter;

import android.view.View;
import android.widget.TextView;

public final class AdSpaceHider extends com.google.android.gms.ads.AdListener {
    public final TwitterDownloadFragment fragment;

    public AdSpaceHider(TwitterDownloadFragment twitterDownloadFragment) {
        this.fragment = twitterDownloadFragment;
    }

    /**
     * Hides the placeholder text when onAdLoaded fires.
     */
    @Override
    public void onAdLoaded() {
        // binding is already set here, because the listener is attached in onViewCreated, after
        // onCreateView.
        TextView textView = this.fragment.binding.tvSpaceForAds;
        textView.setVisibility(View.GONE);
    }
}
