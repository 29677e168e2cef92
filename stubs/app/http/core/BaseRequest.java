// Stand-in for the request of Android Networking, ANRequest (base of app.net.Rx2ANRequest): one
// OkHttp GET call with the builder's query parameters, its JSON answer parsed by Gson into the class
// asked for.
package app.http.core;

import app.http.error.RequestException;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseRequest<T> {
    private static final OkHttpClient client = new OkHttpClient();
    public final Call call;
    public Class<?> responseClass;

    public BaseRequest(BaseRequestBuilder<?> builder) {
        HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
        for (Map.Entry<String, String> parameter : builder.queryParameters.entrySet()) {
            url.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        call = client.newCall(new Request.Builder().url(url.build()).build());
    }

    // A GET sends no body.
    public RequestBody requestBody() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public <R> RequestResult<R> parseResponse(Response response) {
        try {
            return new RequestResult<>((R) new Gson().fromJson(response.body().string(), responseClass), null);
        } catch (Exception e) {
            return new RequestResult<>(null, new RequestException(e));
        }
    }
}
