package app.ads.nativeholder;

import android.view.View;
import android.widget.TextView;

/**
 * When onAdLoaded is called, hides the placeholder text; GONE also frees the space it took in the layout.
 */
public final class AdSpaceController extends com.google.android.gms.ads.AdListener {
    public final NativeAdViewHolder holder;

    public AdSpaceController(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
        TextView tvSpaceForAds = holder.binding.tvSpaceForAds;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSpaceForAds, "binding.tvSpaceForAds");
        tvSpaceForAds.setVisibility(View.GONE);
    }
}
