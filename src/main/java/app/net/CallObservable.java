/*
 * Wraps a request's OkHttp call as an RxJava Observable that runs the call synchronously on
 * subscription. Each subscription clones the call, executes it and records traffic and timing for
 * non-cached responses. It then either emits one parsed value and completes, or reports an error.
 * Cancelling through the disposable suppresses further signals, and the request is finished on
 * every exit path.
 */
package app.net;

import shared.util.AndroidNetworkingUtils;

import android.net.TrafficStats;

import app.http.core.RequestResult;
import app.http.core.TrafficMonitor;
import app.http.error.RequestException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class CallObservable<T> extends Observable<T> {

    public final Call call;
    public Rx2ANRequest request;

    public CallObservable(Rx2ANRequest request) {
        this.request = request;
        this.call = request.call;
    }

    @Override
    protected void subscribeActual(final Observer<? super T> observer) {
        // An OkHttp call can be executed only once, so each subscriber runs a fresh clone; the
        // disposable wraps that clone, so disposing cancels the running request.
        final Call call = this.call.clone();
        observer.onSubscribe(new CallDisposable(call, null));
        Response response = null;
        // set once the value has been delivered; later errors go to the global error handler
        boolean terminated = false;
        try {
            final long start = System.currentTimeMillis();
            // TrafficStats returns -1 where byte counts are unsupported; this case is handled
            // below.
            final long startTraffic = TrafficStats.getTotalRxBytes();
            response = call.execute();
            final long networkElapse = System.currentTimeMillis() - start;

            // collect network performance log
            if (response.cacheResponse() == null) {
                long rxBytes = TrafficStats.getTotalRxBytes();
                // Example: 10,000 bytes before and 14,096 after gives 4,096. If either reading is
                // -1, the body's declared length is used instead, which can itself be -1 when
                // unknown.
                if (startTraffic != -1 && rxBytes != -1) {
                    rxBytes = rxBytes - startTraffic;
                } else {
                    rxBytes = response.body().contentLength();
                }
                TrafficMonitor.getInstance().record(rxBytes, networkElapse);
                // Request size is logged as -1 when there is no body or the body is empty.
                AndroidNetworkingUtils.logRequestStats(null, networkElapse,
                        request.requestBody() == null || request.requestBody().contentLength() == 0 ? -1 : request.requestBody().contentLength(),
                        response.body().contentLength(), false);
            }

            // Any status of 400 or more fails with a RequestException built from the response, and
            // the body is never parsed.
            if (response.code() >= 400) {
                if (!call.isCanceled()) {
                    final RequestException error = new RequestException(response);
                    AndroidNetworkingUtils.logHttpError(error, request, response.code());
                    observer.onError(error);
                }
                return;
            }

            // Parsing decides success; a failed result delivers its own error rather than a new
            // RequestException.
            RequestResult<T> result = request.parseResponse(response);
            if (result.isSuccess()) {
                if (!call.isCanceled()) {
                    observer.onNext(result.value);
                }
                // A cancel that lands during onNext skips onComplete.
                if (call.isCanceled()) {
                    return;
                }
            } else {
                if (!call.isCanceled()) {
                    observer.onError(result.error);
                }
                return;
            }
            terminated = true;
            observer.onComplete();
        } catch (IOException e) {
            // Network failures are wrapped in a RequestException; nothing is signalled if the call
            // was canceled.
            if (!call.isCanceled()) {
                observer.onError(new RequestException(e));
            }
        } catch (Exception e) {
            // Fatal throwables are rethrown first. After the flag is set the observer may not get
            // onError, so the exception goes to the global handler.
            Exceptions.throwIfFatal(e);
            if (!terminated) {
                if (!call.isCanceled()) {
                    // If onError itself throws, both exceptions are combined and sent to the
                    // global handler.
                    try {
                        observer.onError(new RequestException(e));
                    } catch (Exception e2) {
                        Exceptions.throwIfFatal(e2);
                        RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(e, e2));
                    }
                }
            } else {
                RxJavaPlugins.onError(e);
            }
        } finally {
            // Runs on every path, including the early returns, so finishRequest gets the response
            // even when it is null after a failed execute.
            AndroidNetworkingUtils.finishRequest(response, request);
        }
    }
}
