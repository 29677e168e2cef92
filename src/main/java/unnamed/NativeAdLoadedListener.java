/*
 * Handles a newly loaded native ad for one of four download fragments. Each branch destroys the ad
 * the fragment already holds, stores the new one in admobNativeAd, then fills the fragment's
 * flAdplaceholder through AdUtils.populateAdmobNativeAd. Kinds 0, 2 and 3 run as a plain sequence,
 * so any failure propagates. Kind 1 also hides tvSpaceForAds and wraps the display steps in a try
 * that swallows any Exception.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.daldelin.socialvideo.download.utils.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.DownloadBinding;
import app.download.fragment.DownloadFragment;
import app.facebook.download.fragment.FacebookDownloadFragment;
import app.insta.download.ui.InstaDownloadFragment;
import app.download.twitter.TwitterDownloadFragment;

// Keeps the newly loaded native ad on the fragment and shows it in the fragment's ad placeholder.
public final class NativeAdLoadedListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * 0 FacebookDownloadFragment, 1 InstaDownloadFragment, 2 DownloadFragment, 3
     * TwitterDownloadFragment; any other value throws NullPointerException.
     */
    public final int kind;
    /**
     * Must be an instance of the class kind names; it is cast each time an ad loads.
     */
    public final Object fragment;

    public NativeAdLoadedListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
    public final void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        switch (this.kind) {
            case 0:
                com.google.android.gms.ads.formats.UnifiedNativeAd oldAd = ((FacebookDownloadFragment) this.fragment).admobNativeAd;
                // The ad held before is passed through destroy() and then replaced, so each fragment
                // keeps at most one ad.
                if (oldAd != null) {
                    oldAd.destroy();
                }
                ((FacebookDownloadFragment) this.fragment).admobNativeAd = unifiedNativeAd;
                // The new ad is stored before this null check, so the old ad has already been
                // destroyed and replaced by the time the check could throw.
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                FacebookDownloadFragment facebookDownloadFragment = (FacebookDownloadFragment) this.fragment;
                Context context = facebookDownloadFragment.activity;
                // activity is preferred. requireContext() throws IllegalStateException if the
                // fragment is not attached.
                if (context == null) {
                    context = facebookDownloadFragment.requireContext();
                }
                Intrinsics.checkNotNullExpressionValue(context, "mContext ?: requireContext()");
                // This branch fills the placeholder only and leaves any spacer text as it is.
                FrameLayout frameLayout = FacebookDownloadFragment.getBinding((FacebookDownloadFragment) this.fragment).flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context, frameLayout);
                return;
            case 1:
                com.google.android.gms.ads.formats.UnifiedNativeAd oldAd2 = ((InstaDownloadFragment) this.fragment).admobNativeAd;
                if (oldAd2 != null) {
                    oldAd2.destroy();
                }
                InstaDownloadFragment instaDownloadFragment = (InstaDownloadFragment) this.fragment;
                instaDownloadFragment.admobNativeAd = unifiedNativeAd;
                // binding is read directly; a null goes to the else branch, which throws
                // UninitializedPropertyAccessException naming binding.
                DownloadBinding downloadBinding = instaDownloadFragment.binding;
                if (downloadBinding != null) {
                    TextView textView = downloadBinding.tvSpaceForAds;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSpaceForAds");
                    // Hidden with GONE, so the text stops taking space once the ad arrives.
                    textView.setVisibility(View.GONE);
                    // Everything after hiding the text sits in this try. A failure here, such as
                    // requireContext() on a detached fragment or an error in
                    // populateAdmobNativeAd, is swallowed, leaving the slot empty with the text
                    // already gone.
                    try {
                        Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                        InstaDownloadFragment instaDownloadFragment2 = (InstaDownloadFragment) this.fragment;
                        // Unlike the other kinds, this one never uses activity.
                        Context requireContext = instaDownloadFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        FrameLayout frameLayout2 = InstaDownloadFragment.getBinding((InstaDownloadFragment) this.fragment).flAdplaceholder;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.flAdplaceholder");
                        AdUtils.populateAdmobNativeAd(unifiedNativeAd, requireContext, frameLayout2);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                // Kind 2 follows kind 0 step for step, with DownloadFragment.
                com.google.android.gms.ads.formats.UnifiedNativeAd oldAd3 = ((DownloadFragment) this.fragment).admobNativeAd;
                if (oldAd3 != null) {
                    oldAd3.destroy();
                }
                ((DownloadFragment) this.fragment).admobNativeAd = unifiedNativeAd;
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                DownloadFragment downloadFragment = (DownloadFragment) this.fragment;
                Context context2 = downloadFragment.activity;
                if (context2 == null) {
                    context2 = downloadFragment.requireContext();
                }
                Intrinsics.checkNotNullExpressionValue(context2, "mContext ?: requireContext()");
                FrameLayout frameLayout3 = DownloadFragment.getBinding((DownloadFragment) this.fragment).flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context2, frameLayout3);
                return;
            case 3:
                // Kind 3 follows kind 0 step for step, with TwitterDownloadFragment.
                com.google.android.gms.ads.formats.UnifiedNativeAd oldAd4 = ((TwitterDownloadFragment) this.fragment).admobNativeAd;
                if (oldAd4 != null) {
                    oldAd4.destroy();
                }
                ((TwitterDownloadFragment) this.fragment).admobNativeAd = unifiedNativeAd;
                Intrinsics.checkNotNullExpressionValue(unifiedNativeAd, "unifiedNativeAd");
                TwitterDownloadFragment twitterDownloadFragment = (TwitterDownloadFragment) this.fragment;
                Context context3 = twitterDownloadFragment.activity;
                if (context3 == null) {
                    context3 = twitterDownloadFragment.requireContext();
                }
                Intrinsics.checkNotNullExpressionValue(context3, "mContext ?: requireContext()");
                FrameLayout frameLayout4 = TwitterDownloadFragment.getBinding((TwitterDownloadFragment) this.fragment).flAdplaceholder;
                Intrinsics.checkNotNullExpressionValue(frameLayout4, "binding.flAdplaceholder");
                AdUtils.populateAdmobNativeAd(unifiedNativeAd, context3, frameLayout4);
                return;
            default:
                throw null;
        }
    }
}
