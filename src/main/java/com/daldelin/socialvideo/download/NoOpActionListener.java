package com.daldelin.socialvideo.download;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener. The Mobile Ads initialization status is ignored, so completion
 * triggers nothing.
 */
public final class NoOpActionListener implements OnInitializationCompleteListener {
    public static final NoOpActionListener INSTANCE = new NoOpActionListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
