package app.feed;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the placeholder text of one AdViewHolder row when onAdLoaded is called.
 */
public final class AdSpaceHider extends AdListener {
    public final AdViewHolder holder;

    public AdSpaceHider(AdViewHolder holder) {
        this.holder = holder;
    }

    // Hides the ad placeholder text
    @Override
    public void onAdLoaded() {
        TextView tvSpaceForAds = holder.binding.tvSpaceForAds;
        // Gone, not just invisible, so the placeholder also stops taking up layout space.
        tvSpaceForAds.setVisibility(View.GONE);
    }
}
