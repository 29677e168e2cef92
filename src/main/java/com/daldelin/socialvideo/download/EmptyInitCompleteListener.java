/*
 * A no-op callback that can be handed to Mobile Ads initialization wherever a listener argument is
 * required.
 */
package com.daldelin.socialvideo.download;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener. The Mobile Ads initialization status is ignored, so completion
 * triggers nothing.
 */
public final class EmptyInitCompleteListener implements OnInitializationCompleteListener {
    /**
     * A single shared instance is enough, because the class has no fields.
     */
    public static final EmptyInitCompleteListener INSTANCE = new EmptyInitCompleteListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
