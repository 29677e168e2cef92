package app.download.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public final class AdSpaceHider extends AdListener {
    public final NativeAdHolder holder;

    public AdSpaceHider(NativeAdHolder holder) {
        super();
        this.holder = holder;
    }

    // Ad callback: hides the placeholder text shown in the ad space
    @Override
    public void onAdLoaded() {
        TextView spaceForAds = this.holder.binding.tvSpaceForAds;

        // Gone, not just invisible, so the placeholder text also stops taking layout space.
        spaceForAds.setVisibility(View.GONE);
    }
}
