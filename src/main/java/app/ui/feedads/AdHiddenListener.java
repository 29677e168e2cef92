package app.ui.feedads;

import android.view.View;
import android.widget.TextView;

import c0.g.b.a.a.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the ad placeholder text of the holder.
 */
public final class AdHiddenListener extends c {
    public final ListAdViewHolder holder;

    public AdHiddenListener(ListAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void B() {
        // GONE rather than INVISIBLE, so the placeholder no longer takes space in the row.
        TextView textView = holder.binding.spaceText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
        textView.setVisibility(View.GONE);
    }
}
