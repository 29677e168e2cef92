// Stand-in for the response of Android Networking: the parsed value, or the error that replaced it.
package app.http.core;

import app.http.error.RequestException;

public class RequestResult<T> {
    public final T value;
    public final RequestException error;

    public RequestResult(T value, RequestException error) {
        this.value = value;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
