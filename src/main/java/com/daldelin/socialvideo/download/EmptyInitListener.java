/*
 * Supplies one shared Audience Network init listener whose callback ignores the initialization
 * result.
 */
package com.daldelin.socialvideo.download;

import com.facebook.ads.AudienceNetworkAds;

public final class EmptyInitListener implements AudienceNetworkAds.InitListener {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult it) {
    }
}
