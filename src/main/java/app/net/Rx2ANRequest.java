/*
 * Turns a built request into an RxJava Single whose value is parsed into the given class.
 */
package app.net;

import app.http.core.BaseRequest;

import io.reactivex.Single;

/**
 * Request built from a GetRequestBuilder; adds the Single of its parsed answer.
 */
public class Rx2ANRequest extends BaseRequest<Rx2ANRequest> {

    public Rx2ANRequest(GetRequestBuilder builder) {
        super(builder);
    }

    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        responseClass = objectClass;
        // singleOrError fails the Single if CallObservable emits no item or more than one.
        return new CallObservable<T>(this).singleOrError();
    }
}
