package app.network;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

// Re-serializes successful JSON responses and logs them
public final class JsonLoggingInterceptor implements Interceptor {
    public final ApiClient apiClient;

    public JsonLoggingInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        ApiClient apiClient = this.apiClient;
        try {
            Response response = chain.proceed(chain.request());
            // Only status 200 bodies are parsed, logged and rebuilt. Any other code returns
            // response as it is.
            if (response.code() == 200) {
                try {
                    // A missing body parses as "", and that or any non-object text throws. The
                    // catch then prints the trace and falls through to return response.
                    String json = new JSONObject(response.body() != null ? response.peekBody(Long.MAX_VALUE).string() : "").toString();
                    Intrinsics.checkNotNullExpressionValue(json, "JSONObject(response.body…tring() ?: \"\").toString()");
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(json);
                    apiClient.logLargeResponse(sb.toString());
                    // A new body is built from the serialized text with the original content type.
                    return response.newBuilder().body(ResponseBody.Companion.create(response.body() != null ? response.body().contentType() : null, json)).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return response;
        } catch (SocketTimeoutException timeout) {
            timeout.printStackTrace();
            throw timeout;
        }
    }
}
