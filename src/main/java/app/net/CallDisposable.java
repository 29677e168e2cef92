package app.net;

import d0.a.n.b;

import okhttp3.Call;

public final class CallDisposable implements b {
    public final Call call;

    /**
     * The interceptor argument is not stored; disposing only cancels the call.
     */
    public CallDisposable(Call call, BaseInterceptor interceptor) {
        this.call = call;
    }

    @Override
    public void dispose() {
        call.cancel();
    }
}
