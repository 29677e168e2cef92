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
    public final ApiClient logger;

    public JsonLoggingInterceptor(ApiClient apiClient) {
        this.logger = apiClient;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        ApiClient apiClient = this.logger;
        try {
            Response proceed2 = chain.proceed(chain.request());
            // Only status 200 bodies are parsed, logged and rebuilt. Any other code returns
            // proceed2 as it is.
            if (proceed2.code() == 200) {
                try {
                    // A missing body parses as "", and that or any non-object text throws. The
                    // catch then prints the trace and falls through to return proceed2.
                    String jSONObject = new JSONObject(proceed2.body() != null ? proceed2.peekBody(Long.MAX_VALUE).string() : "").toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "JSONObject(response.body…tring() ?: \"\").toString()");
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(jSONObject);
                    apiClient.logLargeResponse(sb.toString());
                    // A new body is built from the serialized text with the original content type.
                    return proceed2.newBuilder().body(ResponseBody.Companion.create(proceed2.body() != null ? proceed2.body().contentType() : null, jSONObject)).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return proceed2;
        } catch (SocketTimeoutException e2) {
            e2.printStackTrace();
            throw e2;
        }
    }
}
