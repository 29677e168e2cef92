/*
 * Pairs an Admob and a Facebook value; AppOpenManager reads its app_open ad unit from admob.
 */
package com.daldelin.socialvideo.download.api.models

data class Placement(
    val admob: Admob,
    val facebook: Facebook
)
