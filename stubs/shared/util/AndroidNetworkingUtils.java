// Stand-in for the helpers of Android Networking (its Utils and SourceCloseUtil) that
// app.net.CallObservable calls around a request: analytics (no listener is ever set), server error
// details, closing the answer.
package shared.util;

import app.http.error.RequestException;
import app.net.Rx2ANRequest;

import okhttp3.Response;

public final class AndroidNetworkingUtils {
    public static void logRequestStats(Object analyticsListener, long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
    }

    // The error already names the status (RequestException(Response)).
    public static void logHttpError(RequestException error, Rx2ANRequest request, int code) {
    }

    /**
     * Always closes; the library keeps it open for requests wanting the raw Response.
     */
    public static void finishRequest(Response response, Rx2ANRequest request) {
        if (response != null && response.body() != null) {
            response.body().close();
        }
    }
}
