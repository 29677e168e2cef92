// Stand-in for Google Mobile Ads 19.x API: the native ad loader, built by its Builder or from the
// context and the internal loader (whose loadAd loads). loadAd always ends in the ad listener's
// onAdFailedToLoad(3) (no fill) on the main looper; no ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;

public final class AdLoader {
    public final Context context;
    public final NativeAdLoaderBuilder loader;
    private final AdListener listener;

    public AdLoader(Context context, NativeAdLoaderBuilder loader) {
        this.context = context;
        this.loader = loader;
        this.listener = null;
    }

    private AdLoader(AdListener listener) {
        this.context = null;
        this.loader = null;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(3));
        }
    }

    public static final class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
