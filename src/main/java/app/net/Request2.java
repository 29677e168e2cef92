package app.net;

import app.http.core.BaseRequest;

import io.reactivex.Single;

/**
 * Request built from a TagBuilder; adds the Single of its parsed answer.
 */
public class Request2 extends BaseRequest<Request2> {

    public Request2(TagBuilder tagBuilder) {
        super(tagBuilder);
    }

    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        responseClass = objectClass;
        return new CallObservable<T>(this).singleOrError();
    }
}
