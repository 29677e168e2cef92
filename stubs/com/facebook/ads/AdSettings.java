// Stand-in for Facebook Audience Network 6.x API: global settings (nothing to set without the SDK).
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
    }
}
