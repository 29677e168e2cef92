package app.download.fragment;

import android.widget.TextView;

public final class BannerAdCallback extends c0.g.b.a.a.c {
    public final DownloadFragment owner;

    public BannerAdCallback(DownloadFragment downloadFragment) {
        this.owner = downloadFragment;
    }

    @Override
    public void B() {
        // When B fires, the placeholder text is set to GONE (8) to free its space.
        TextView textView = DownloadFragment.getBinding(this.owner).tvSpaceForAds;
        textView.setVisibility(8);
    }
}
