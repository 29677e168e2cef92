/*
 * Builds the Retrofit instance the network layer shares, on an OkHttp client with two-minute read,
 * connect and write timeouts. JsonLoggingInterceptor is added first, so it sits outermost: it sees
 * each response after HttpLoggingInterceptor has logged full bodies with the Cookie header
 * redacted, and it passes a 200 JSON body to logLargeResponse. The static retrofit field is set
 * only while null, so the first construction decides the client for good. That construction is the
 * one class initialization runs for instance. Any later ApiClient builds its own client but leaves
 * retrofit untouched.
 */
package app.network;

import android.util.Log;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static Retrofit retrofit;
    public static final ApiClient instance = new ApiClient();
    public static final ApiClient fallback = null;

    public ApiClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.redactHeader("Cookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        // Interceptors run in the order added, so the JSON rewrite wraps the body logger rather
        // than the other way round.
        OkHttpClient client = builder.readTimeout(2L, unit).connectTimeout(2L, unit).writeTimeout(2L, unit).addInterceptor(new JsonLoggingInterceptor(this)).addInterceptor(loggingInterceptor).build();
        // The shared service instance is only built once
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl("https://www.instagram.com/").client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
    }

    // Logs the string in chunks of 4050 characters
    public final void logLargeResponse(String text) {
        int chunkSize = 4050;
        int length = text.length() / chunkSize;
        int chunk = 0;
        // The loop runs length + 1 times. For 9000 characters, length is 2, giving chunks
        // [0,4050), [4050,8100) and [8100,9000). The last one is taken by the end >= text.length()
        // branch. Empty text still runs once and logs "".
        while (chunk <= length) {
            int start = chunk * chunkSize;
            chunk++;
            int end = chunk * chunkSize;
            if (end >= text.length()) {
                String substring = text.substring(start);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                Log.d("Response::", substring);
            } else {
                String substring2 = text.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                Log.d("Response::", substring2);
            }
            chunkSize = 4050;
        }
    }
}
