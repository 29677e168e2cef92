/*
 * Requests a feed through Retrofit and hands the result to a ResultObserver that wraps the
 * caller's ResponseObserver. fetchMedia builds the FeedApi service from ApiClient.retrofit on each
 * call, subscribes on the io scheduler and delivers results on the main thread.
 */
package app.network

import android.annotation.SuppressLint
import android.app.Activity
import app.insta.download.ui.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class MediaInfoFetcher {

    companion object {

        @SuppressLint("StaticFieldLeak")
        var instance: MediaInfoFetcher? = null

        @SuppressLint("StaticFieldLeak")
        var activity: Activity? = null
    }

    fun fetchMedia(
        disposableObserver: ResponseObserver,
        url: String,
        cookie: String
    ) {
        val retrofit: Retrofit? = ApiClient.retrofit
        val apiService: FeedApi?
        if (retrofit != null) {
            apiService = retrofit.create(FeedApi::class.java)
        } else {
            apiService = null
        }
        // ApiClient.retrofit must be set before this call. A null apiService makes the cast to
        // FeedApi throw before any request starts. The third argument is a fixed user-agent
        // string.
        val observable = (apiService as FeedApi).fetchFeed(
            url, cookie, "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; " +
                    "scale=2.00; 750x1334) AppleWebKit/420+"
        )
        // When fetchFeed returns null, nothing subscribes, so the caller's observer is never
        // called.
        if (observable != null) {
            // Subscribe on the io scheduler and deliver results on the main thread
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(disposableObserver))
        }
    }
}
