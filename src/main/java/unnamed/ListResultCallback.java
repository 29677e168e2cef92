package unnamed;

import java.util.List;

// Non-empty results go to the result callback; an empty list reports REQUEST_DOES_NOT_EXIST.
public final class ListResultCallback<R> implements c0.i.b.o {

    public final int kind;
    public final Object resultCallback;
    public final Object errorCallback;

    /**
     * Either callback may be null. A null callback silently drops that outcome.
     */
    public ListResultCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.resultCallback = obj;
        this.errorCallback = obj2;
    }

    @Override // c0.i.b.o
    public final void a(Object obj) {
        // Kinds 0–5 behave identically. Any other kind throws NullPointerException.
        switch (this.kind) {
            case 0:
                // A non-List argument throws ClassCastException before any callback runs.
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "downloads");
                // Each call reaches at most one callback: the result callback for a non-empty
                // list, otherwise the error callback.
                if (!list.isEmpty()) {
                    // The list itself is not passed on, only its first element.
                    c0.i.b.o callback = (c0.i.b.o) this.resultCallback;
                    if (callback != null) {
                        callback.a(kotlin.collections.CollectionsKt.first(list));
                        return;
                    }
                    return;
                }
                c0.i.b.o callback2 = (c0.i.b.o) this.errorCallback;
                if (callback2 != null) {
                    callback2.a(c0.i.a.h.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 1:
                List list2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list2, "downloads");
                if (!list2.isEmpty()) {
                    c0.i.b.o callback3 = (c0.i.b.o) this.resultCallback;
                    if (callback3 != null) {
                        callback3.a(kotlin.collections.CollectionsKt.first(list2));
                        return;
                    }
                    return;
                }
                c0.i.b.o callback4 = (c0.i.b.o) this.errorCallback;
                if (callback4 != null) {
                    callback4.a(c0.i.a.h.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 2:
                List list3 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list3, "downloads");
                if (!list3.isEmpty()) {
                    c0.i.b.o callback5 = (c0.i.b.o) this.resultCallback;
                    if (callback5 != null) {
                        callback5.a(kotlin.collections.CollectionsKt.first(list3));
                        return;
                    }
                    return;
                }
                c0.i.b.o callback6 = (c0.i.b.o) this.errorCallback;
                if (callback6 != null) {
                    callback6.a(c0.i.a.h.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 3:
                List list4 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list4, "downloads");
                if (!list4.isEmpty()) {
                    c0.i.b.o callback7 = (c0.i.b.o) this.resultCallback;
                    if (callback7 != null) {
                        callback7.a(kotlin.collections.CollectionsKt.first(list4));
                        return;
                    }
                    return;
                }
                c0.i.b.o callback8 = (c0.i.b.o) this.errorCallback;
                if (callback8 != null) {
                    callback8.a(c0.i.a.h.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 4:
                List list5 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list5, "downloads");
                if (!list5.isEmpty()) {
                    c0.i.b.o callback9 = (c0.i.b.o) this.resultCallback;
                    if (callback9 != null) {
                        callback9.a(kotlin.collections.CollectionsKt.first(list5));
                        return;
                    }
                    return;
                }
                c0.i.b.o callback10 = (c0.i.b.o) this.errorCallback;
                if (callback10 != null) {
                    callback10.a(c0.i.a.h.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            case 5:
                List list6 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list6, "downloads");
                if (!list6.isEmpty()) {
                    c0.i.b.o callback11 = (c0.i.b.o) this.resultCallback;
                    if (callback11 != null) {
                        callback11.a(kotlin.collections.CollectionsKt.first(list6));
                        return;
                    }
                    return;
                }
                c0.i.b.o callback12 = (c0.i.b.o) this.errorCallback;
                if (callback12 != null) {
                    callback12.a(c0.i.a.h.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
