// Stand-in for Facebook Audience Network 6.x API (not served by Maven Central): the ad type that
// listeners receive.
package com.facebook.ads;

/**
 * This is empty here; the Audience Network Ad interface declares methods such as getPlacementId
 * and destroy.
 */
public interface Ad {
}
