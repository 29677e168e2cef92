package app.download.twitter;

import android.widget.TextView;

public final class BannerAdCallback extends c0.g.b.a.a.c {
    public final TwitterDownloadFragment fragment;

    public BannerAdCallback(TwitterDownloadFragment twitterDownloadFragment) {
        this.fragment = twitterDownloadFragment;
    }

    /**
     * Hides the placeholder text when B fires. 8 is View.GONE.
     */
    @Override
    public void B() {
        TextView textView = this.fragment.binding.tvSpaceForAds;
        textView.setVisibility(8);
    }
}
