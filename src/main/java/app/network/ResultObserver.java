package app.network;

import app.insta.download.ui.ResponseObserver;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards errors, completion and each item to the wrapped ResponseObserver. The onSubscribe callback
 * keeps nothing.
 */
public final class ResultObserver implements Observer<Object> {

    public final ResponseObserver delegate;

    public ResultObserver(ResponseObserver responseObserver) {
        this.delegate = responseObserver;
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        this.delegate.onError(error);
    }

    @Override
    public void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public void onNext(Object obj) {
        // Any item that is not a JsonObject fails here with ClassCastException and never reaches the
        // delegate.
        JsonObject json = (JsonObject) obj;
        Intrinsics.checkNotNullParameter(json, "t");
        this.delegate.onNext(json);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
    }
}
