// Stand-in for Google Mobile Ads 19.x API: the native ad loader under its public name (listener
// types are the obfuscated ones the app implements). loadAd always ends in the ad listener's
// s(3) (no fill) on the main looper; no ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class AdLoader {
    private final c0.g.b.a.a.c listener;

    private AdLoader(c0.g.b.a.a.c listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.s(3));
        }
    }

    public static final class Builder {
        private c0.g.b.a.a.c listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(c0.g.b.a.a.x.k.a onLoaded) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(c0.g.b.a.a.c listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
