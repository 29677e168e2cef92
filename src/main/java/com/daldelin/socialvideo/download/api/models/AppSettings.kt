/*
 * Settings record whose properties are all read-only; only the two click counts are optional and
 * default to null, so every other value must be given.
 */
package com.daldelin.socialvideo.download.api.models

/**
 * app_urltoredirectotherapp is typed Any, so callers must cast it before use.
 */
data class AppSettings(
    val ad_innerclickcount: Int? = null,
    val ad_mainclickcount: Int? = null,
    val ad_platform: String,
    val ad_platform_type: String,
    val ad_platformtoshowdialog: String,
    val ad_showdialogbeforead_time: Int,
    val ad_showdialogbeforeadstatus: Int,
    val ad_showstatus: Int,
    val app_logo: String,
    val app_needinternet: Int,
    val app_privacypolicylink: String,
    val app_redirecttootherappstatus: Int,
    val app_urltoredirectotherapp: Any,
    val app_versioncode: String,
    val app_versionupdatedialogstatus: Int
)
