/*
 * Holds five required unit strings, one for each ad format.
 */
package com.daldelin.socialvideo.download.api.models

data class Facebook(
    val banner: String,
    val interstitial: String,
    val native: String,
    val native_banner: String,
    val rewarded_video: String
)
