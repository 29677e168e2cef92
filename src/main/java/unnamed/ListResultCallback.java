/*
 * Adapts a callback that receives a list of downloads into one that yields a single download or an
 * error. call first checks that the list is non-null, using Kotlin's parameter check, which
 * throws. It then hands the first element to resultCallback, or sends the error value to
 * errorCallback. Either callback may be null, in which case that outcome is dropped without
 * notice. All six kinds run the same code, so kind only decides whether call throws.
 */
package unnamed;

import java.util.List;

// Non-empty results go to the result callback; an empty list reports REQUEST_DOES_NOT_EXIST.
public final class ListResultCallback<R> implements app.fetchcore.Func {

    /**
     * 0 to 5 select branches that behave the same; any other value throws NullPointerException in
     * call.
     */
    public final int kind;
    /**
     * Receives the first download; may be null.
     */
    public final Object resultCallback;
    /**
     * Receives the error for an empty list; may be null.
     */
    public final Object errorCallback;

    public ListResultCallback(int kind, Object resultCallback, Object errorCallback) {
        this.kind = kind;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * obj must be a List; any other type throws ClassCastException on the cast.
     */
    @Override // app.fetchcore.Func
    public final void call(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // A null list fails here, before either callback is reached, so neither callback
                // runs.
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "downloads");
                // Example: a list of three downloads sends only the first to resultCallback, and
                // the other two are dropped.
                if (!list.isEmpty()) {
                    // The list itself is not passed on, only its first element.
                    app.fetchcore.Func callback = (app.fetchcore.Func) this.resultCallback;
                    if (callback != null) {
                        // With a null resultCallback a found download is discarded, and
                        // errorCallback is not called either, so the caller hears nothing.
                        callback.call(kotlin.collections.CollectionsKt.first(list));
                        return;
                    }
                    return;
                }
                // For an empty list there is no download to pass, so the error value goes out
                // instead.
                app.fetchcore.Func callback2 = (app.fetchcore.Func) this.errorCallback;
                if (callback2 != null) {
                    callback2.call(app.fetch.Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            // Kinds 1 to 5 repeat kind 0 step for step.
            case 1:
                List list2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list2, "downloads");
                if (!list2.isEmpty()) {
                    app.fetchcore.Func callback3 = (app.fetchcore.Func) this.resultCallback;
                    if (callback3 != null) {
                        callback3.call(kotlin.collections.CollectionsKt.first(list2));
                        return;
                    }
                    return;
                }
                app.fetchcore.Func callback4 = (app.fetchcore.Func) this.errorCallback;
                if (callback4 != null) {
                    callback4.call(app.fetch.Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 2:
                List list3 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list3, "downloads");
                if (!list3.isEmpty()) {
                    app.fetchcore.Func callback5 = (app.fetchcore.Func) this.resultCallback;
                    if (callback5 != null) {
                        callback5.call(kotlin.collections.CollectionsKt.first(list3));
                        return;
                    }
                    return;
                }
                app.fetchcore.Func callback6 = (app.fetchcore.Func) this.errorCallback;
                if (callback6 != null) {
                    callback6.call(app.fetch.Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 3:
                List list4 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list4, "downloads");
                if (!list4.isEmpty()) {
                    app.fetchcore.Func callback7 = (app.fetchcore.Func) this.resultCallback;
                    if (callback7 != null) {
                        callback7.call(kotlin.collections.CollectionsKt.first(list4));
                        return;
                    }
                    return;
                }
                app.fetchcore.Func callback8 = (app.fetchcore.Func) this.errorCallback;
                if (callback8 != null) {
                    callback8.call(app.fetch.Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 4:
                List list5 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list5, "downloads");
                if (!list5.isEmpty()) {
                    app.fetchcore.Func callback9 = (app.fetchcore.Func) this.resultCallback;
                    if (callback9 != null) {
                        callback9.call(kotlin.collections.CollectionsKt.first(list5));
                        return;
                    }
                    return;
                }
                app.fetchcore.Func callback10 = (app.fetchcore.Func) this.errorCallback;
                if (callback10 != null) {
                    callback10.call(app.fetch.Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 5:
                List list6 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list6, "downloads");
                if (!list6.isEmpty()) {
                    app.fetchcore.Func callback11 = (app.fetchcore.Func) this.resultCallback;
                    if (callback11 != null) {
                        callback11.call(kotlin.collections.CollectionsKt.first(list6));
                        return;
                    }
                    return;
                }
                app.fetchcore.Func callback12 = (app.fetchcore.Func) this.errorCallback;
                if (callback12 != null) {
                    callback12.call(app.fetch.Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
