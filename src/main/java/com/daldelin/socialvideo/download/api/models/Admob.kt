/*
 * Holds an app ID and one unit string per ad format, all required.
 */
package com.daldelin.socialvideo.download.api.models

data class Admob(
    val app_id: String,
    val app_open: String,
    val banner: String,
    val interstitial: String,
    val native: String,
    val rewarded_interstitial: String,
    val rewarded_video: String
)
