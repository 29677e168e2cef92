/*
 * Data holder for an app entry: banner, logo, name, numeric id and package name.
 */
package com.daldelin.socialvideo.download.api.models

data class MoreApp(
    val app_banner: String,
    val app_logo: String,
    val app_name: String,
    val id: Int,
    val package_name: String
)
