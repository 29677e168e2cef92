/*
 * Hides the owner's tvSpaceForAds placeholder when the ad-load callback reports success; callbacks
 * it doesn't override, failures included, run the superclass code.
 */
package ads.nativead.holder;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class AdSpaceListener extends com.google.android.gms.ads.AdListener {
    public final NativeAdViewHolder owner;

    /**
     * owner must be non-null, since its binding is read only when onAdLoaded fires.
     */
    public AdSpaceListener(NativeAdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        TextView textView = this.owner.binding.tvSpaceForAds;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
        // GONE, so the placeholder text also gives up its layout space.
        textView.setVisibility(View.GONE);
    }
}
