package app.ads.nativeholder;

import android.view.View;
import android.widget.TextView;

/**
 * When B is called, hides the placeholder text; GONE also frees the space it took in the layout.
 */
public final class AdSpaceController extends c0.g.b.a.a.c {
    public final NativeAdViewHolder holder;

    public AdSpaceController(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void B() {
        TextView tvSpaceForAds = holder.binding.tvSpaceForAds;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSpaceForAds, "binding.tvSpaceForAds");
        tvSpaceForAds.setVisibility(View.GONE);
    }
}
