/*
 * Lets an RxJava subscriber cancel an OkHttp call: disposing cancels the call, and the disposed
 * state reads the call's canceled flag.
 */
package app.net;

import io.reactivex.disposables.Disposable;

import okhttp3.Call;

public final class CallDisposable implements Disposable {
    public final Call call;

    public CallDisposable(Call call, BaseInterceptor interceptor) {
        this.call = call;
    }

    @Override
    public void dispose() {
        call.cancel();
    }

    @Override
    public boolean isDisposed() {
        return call.isCanceled();
    }
}
