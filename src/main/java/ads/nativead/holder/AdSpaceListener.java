package ads.nativead.holder;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class AdSpaceListener extends c0.g.b.a.a.c {
    public final NativeAdViewHolder owner;

    public AdSpaceListener(NativeAdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void B() {
        TextView textView = this.owner.binding.tvSpaceForAds;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
        // 8 is View.GONE, so the placeholder text also gives up its layout space.
        textView.setVisibility(8);
    }
}
