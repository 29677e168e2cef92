package app.facebook.download.fragment;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the tvSpaceForAds placeholder when B() fires; no other callback is overridden.
 */
public final class BannerAdCallback extends c0.g.b.a.a.c {
    public final FacebookDownloadFragment fragment;

    public BannerAdCallback(FacebookDownloadFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void B() {
        TextView textView = FacebookDownloadFragment.access$getBinding(this.fragment).tvSpaceForAds;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
        textView.setVisibility(View.GONE);
    }
}
