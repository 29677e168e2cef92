package app.download.twitter;

import android.widget.TextView;

public final class AdSpaceHider extends com.google.android.gms.ads.AdListener {
    public final TwitterDownloadFragment fragment;

    public AdSpaceHider(TwitterDownloadFragment twitterDownloadFragment) {
        this.fragment = twitterDownloadFragment;
    }

    /**
     * Hides the placeholder text when onAdLoaded fires. 8 is View.GONE.
     */
    @Override
    public void onAdLoaded() {
        TextView textView = this.fragment.binding.tvSpaceForAds;
        textView.setVisibility(8);
    }
}
