/*
 * Groups the settings, a list of other apps and the placement data into one value.
 */
package com.daldelin.socialvideo.download.api.models

data class AppData(
    val APP_SETTINGS: AppSettings,
    val MORE_APP: List<MoreApp>,
    val PLACEMENT: Placement
)
