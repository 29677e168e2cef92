/*
 * Data holder for a response: numeric code, string data, boolean flag and message.
 */
package com.daldelin.socialvideo.download.api.models

data class ResponseApp(
    val code: Int,
    val data: String,
    val flag: Boolean,
    val message: String
)
