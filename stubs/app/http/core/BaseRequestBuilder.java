// Stand-in for the GET request builder of Android Networking (base of app.net.GetRequestBuilder):
// the URL and its query parameters.
package app.http.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseRequestBuilder<T> {
    public final String url;
    public final Map<String, String> queryParameters = new LinkedHashMap<>();

    public BaseRequestBuilder(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public T addQueryParameter(Map<String, String> parameters) {
        queryParameters.putAll(parameters);
        return (T) this;
    }
}
