package app.network;

import android.util.Log;

import c0.g.d.k;

import h0.h1;
import h0.i;
import h0.m0;
import h0.o1;
import h0.q;
import h0.v1.a.j;
import h0.w;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttp client. Only while the static retrofit is still null does it also build that
 * shared instance around this client. It also splits long log output.
 */
public final class ApiClient {
    public static o1 retrofit;
    public static final ApiClient instance = new ApiClient();
    public static final ApiClient fallback = null;

    public ApiClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1, null);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Bodies are logged in full, but the Cookie header value is redacted in that log.
        loggingInterceptor.redactHeader("Cookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        // Read, connect and write timeouts are two minutes each. JsonLoggingInterceptor is added
        // first, so it sits ahead of the body logger in the chain.
        OkHttpClient client = builder.readTimeout(2L, unit).connectTimeout(2L, unit).writeTimeout(2L, unit).addInterceptor(new JsonLoggingInterceptor(this)).addInterceptor(loggingInterceptor).build();
        // The shared service instance is only built once
        if (retrofit == null) {
            h1 platform = h1.c;
            List converterFactories = new ArrayList<>();
            List callAdapterFactories = new ArrayList<>();
            HttpUrl baseUrl = HttpUrl.get("https://www.instagram.com/");
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            // A base URL ending in "/" has an empty last path segment. Without the trailing slash
            // the last segment is non-empty and construction throws here.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            k gson = new k();
            converterFactories.add(new h0.w1.a.a(gson));
            callAdapterFactories.add(new j(null, false));
            Objects.requireNonNull(client, "client == null");
            Executor executor = platform.a();
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            w defaultCallAdapterFactory = new w(executor);
            allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new h0.k[]{q.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
            // Capacity matches what is added below: one entry first, then the listed factories,
            // plus one more when platform.a is set.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            allConverterFactories.add(new i());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(m0.a) : Collections.emptyList());
            // Both factory lists are wrapped unmodifiable, so they cannot change after this point.
            retrofit = new o1(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), executor, false);
        }
    }

    // Logs the string in chunks of 4050 characters
    public final void logLargeResponse(String str) {
        int i2 = 4050;
        // Chunk count is length/4050 + 1. For example, 9000 chars log [0,4050), [4050,8100) and
        // [8100,9000). An exact multiple such as 8100, or an empty string, ends with an empty
        // chunk.
        int length = str.length() / i2;
        int i3 = 0;
        while (i3 <= length) {
            int i4 = i3 * i2;
            i3++;
            int i5 = i3 * i2;
            // The last chunk takes the rest of the string, so no end index passes its length.
            if (i5 >= str.length()) {
                String substring = str.substring(i4);
                e0.q.c.i.d(substring, "(this as java.lang.String).substring(startIndex)");
                Log.d("Response::", substring);
            } else {
                String substring2 = str.substring(i4, i5);
                e0.q.c.i.d(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                Log.d("Response::", substring2);
            }
            i2 = 4050;
        }
    }
}
