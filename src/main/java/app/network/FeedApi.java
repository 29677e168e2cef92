/*
 * A single Retrofit GET to a URL the caller supplies, with caller-supplied Cookie and User-Agent
 * headers, emitting a JsonObject.
 */
package app.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface FeedApi {

    @GET
    Observable<JsonObject> fetchFeed(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
}
