/*
 * Takes a native ad delivered by the ads library and places it into the ad slot of one of eight
 * list holder types, chosen by the kind given at construction. The holder and context fields are
 * stored without a type and cast only inside onUnifiedNativeAdLoaded, so the caller must pair each
 * kind with the matching holder class and a Context, or a ClassCastException follows when the ad
 * arrives. Every branch ends in AdUtils.populateAdmobNativeAd with the holder's flAdplaceholder.
 * Kinds 1 through 7 first hide the holder's tvSpaceForAds text; kind 0 has no such step.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.daldelin.socialvideo.download.utils.AdUtils;
import kotlin.jvm.internal.Intrinsics;

// Shows a loaded native ad in a list holder's ad placeholder.
public final class AdPlaceholderListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Selects the holder class: 0 app.feed.AdViewHolder, 1 app.download.adapter.AdViewHolder, 2
     * app.download.adapter.NativeAdHolder, 3 app.download.list.NativeAdHolder, 4
     * ads.nativead.holder.NativeAdViewHolder, 5 app.ads.nativeholder.NativeAdViewHolder, 6
     * app.ui.feedads.WhatsappAdViewHolder, 7 app.ui.feedads.DownloadedAdViewHolder. Any other
     * value makes the ad callback throw NullPointerException.
     */
    public final int kind;
    /**
     * The holder whose binding supplies the placeholder; its runtime class must be the one kind
     * names.
     */
    public final Object holder;
    /**
     * Cast to Context only when the ad arrives, so a wrong type is caught then, not at
     * construction.
     */
    public final Object context;

    /**
     * Only stores the values; no cast or check runs here, so a mismatched kind, holder or context
     * goes unnoticed until an ad loads.
     */
    public AdPlaceholderListener(int kind, Object holder, Object context) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
    }

    /**
     * Picks the branch by kind. Each branch casts holder and context, checks the ad and the views
     * with Kotlin's Intrinsics (which throws on a null), and lets AdUtils.populateAdmobNativeAd
     * fill the FrameLayout.
     */
    @Override // com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
    public final void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        switch (this.kind) {
            case 0:
                // In kind 0 the ad is checked first, because this branch has no text view to hide
                // beforehand.
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context = (Context) this.context;
                // Example: kind 0 with an app.feed.AdViewHolder reads binding.flAdplaceholder; any
                // other holder class throws ClassCastException on this cast.
                FrameLayout frameLayout = ((app.feed.AdViewHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context, frameLayout);
                return;
            case 1:
                // Kinds 1 through 7 share this shape and differ only in the holder class cast to.
                TextView textView = ((app.download.adapter.AdViewHolder) this.holder).binding.tvSpaceForAds;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
                // The text is hidden before the ad is placed, so it stays hidden even if showing
                // the ad throws.
                textView.setVisibility(View.GONE);
                // The null check on the ad comes after the text is hidden, so even a null ad
                // leaves the text gone.
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context2 = (Context) this.context;
                FrameLayout frameLayout2 = ((app.download.adapter.AdViewHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context2, frameLayout2);
                return;
            case 2:
                // Same steps as kind 1, for app.download.adapter.NativeAdHolder.
                TextView textView2 = ((app.download.adapter.NativeAdHolder) this.holder).binding.tvSpaceForAds;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSpaceForAds");
                textView2.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context3 = (Context) this.context;
                FrameLayout frameLayout3 = ((app.download.adapter.NativeAdHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context3, frameLayout3);
                return;
            case 3:
                // Same steps as kind 1, for app.download.list.NativeAdHolder.
                TextView textView3 = ((app.download.list.NativeAdHolder) this.holder).binding.tvSpaceForAds;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvSpaceForAds");
                textView3.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context4 = (Context) this.context;
                FrameLayout frameLayout4 = ((app.download.list.NativeAdHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout4, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context4, frameLayout4);
                return;
            case 4:
                // Same steps as kind 1, for ads.nativead.holder.NativeAdViewHolder.
                TextView textView4 = ((ads.nativead.holder.NativeAdViewHolder) this.holder).binding.tvSpaceForAds;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSpaceForAds");
                textView4.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context5 = (Context) this.context;
                FrameLayout frameLayout5 = ((ads.nativead.holder.NativeAdViewHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout5, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context5, frameLayout5);
                return;
            case 5:
                // Same steps as kind 1, for app.ads.nativeholder.NativeAdViewHolder.
                TextView textView5 = ((app.ads.nativeholder.NativeAdViewHolder) this.holder).binding.tvSpaceForAds;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvSpaceForAds");
                textView5.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context6 = (Context) this.context;
                FrameLayout frameLayout6 = ((app.ads.nativeholder.NativeAdViewHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout6, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context6, frameLayout6);
                return;
            case 6:
                // Same steps as kind 1, for app.ui.feedads.WhatsappAdViewHolder.
                TextView textView6 = ((app.ui.feedads.WhatsappAdViewHolder) this.holder).binding.tvSpaceForAds;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvSpaceForAds");
                textView6.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context7 = (Context) this.context;
                FrameLayout frameLayout7 = ((app.ui.feedads.WhatsappAdViewHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout7, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context7, frameLayout7);
                return;
            case 7:
                // Same steps as kind 1, for app.ui.feedads.DownloadedAdViewHolder.
                TextView textView7 = ((app.ui.feedads.DownloadedAdViewHolder) this.holder).binding.tvSpaceForAds;
                Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvSpaceForAds");
                textView7.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                Context context8 = (Context) this.context;
                FrameLayout frameLayout8 = ((app.ui.feedads.DownloadedAdViewHolder) this.holder).binding.flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout8, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context8, frameLayout8);
                return;
            default:
                // Only kinds 0 to 7 are handled; throw null raises a NullPointerException for any
                // other kind.
                throw null;
        }
    }
}
