package app.feed;

import android.widget.TextView;

import c0.g.b.a.a.c;

/**
 * Hides the placeholder text of one AdViewHolder row when B is called.
 */
public final class AdSpaceHider extends c {
    public final AdViewHolder holder;

    public AdSpaceHider(AdViewHolder holder) {
        this.holder = holder;
    }

    // Hides the ad placeholder text
    @Override
    public void B() {
        TextView tvSpaceForAds = holder.binding.tvSpaceForAds;
        // 8 is View.GONE, so the placeholder also stops taking up layout space.
        tvSpaceForAds.setVisibility(8);
    }
}
