/*
 * Wraps a value with a LoadState and optional message; success sets no message, error requires
 * one, and loading allows null data.
 */
package com.daldelin.socialvideo.download.api.models

import app.storage.LoadState

data class Resource<T>(val status: LoadState, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(LoadState.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T): Resource<T> {
            return Resource(LoadState.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(LoadState.LOADING, data, null)
        }
    }
}
