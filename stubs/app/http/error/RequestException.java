// Stand-in for the error of Android Networking: an answer with status 400 or above, or a failure
// (IO, parsing) of the call.
package app.http.error;

import okhttp3.Response;

public class RequestException extends Exception {
    public RequestException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
