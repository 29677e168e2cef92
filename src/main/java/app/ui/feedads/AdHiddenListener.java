/*
 * AdMob callback bound to one WhatsappAdViewHolder; only a successful load changes the view, since
 * the failure callbacks of AdListener are left at their defaults.
 */
package app.ui.feedads;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the ad placeholder text of the holder.
 */
public final class AdHiddenListener extends AdListener {
    public final WhatsappAdViewHolder holder;

    public AdHiddenListener(WhatsappAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
        TextView textView = holder.binding.tvSpaceForAds;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
        // GONE rather than INVISIBLE, so the placeholder no longer takes up layout space in the
        // row.
        textView.setVisibility(View.GONE);
    }
}
