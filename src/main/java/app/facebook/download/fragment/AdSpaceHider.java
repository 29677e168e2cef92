/*
 * Ties an AdMob native ad load to FacebookDownloadFragment's layout and reaches the binding
 * through the fragment's static getter.
 */
package app.facebook.download.fragment;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the tvSpaceForAds placeholder when onAdLoaded() fires; no other callback is overridden.
 */
public final class AdSpaceHider extends com.google.android.gms.ads.AdListener {
    public final FacebookDownloadFragment fragment;

    public AdSpaceHider(FacebookDownloadFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        TextView textView = FacebookDownloadFragment.getBinding(this.fragment).tvSpaceForAds;
        // If the binding gives a null view, this throws with that expression name before the
        // visibility is touched.
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
        textView.setVisibility(View.GONE);
    }
}
