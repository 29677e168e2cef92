package app.network;

import app.insta.download.ui.ResponseObserver;

import c0.g.d.q;

import e0.q.c.i;

/**
 * Forwards errors, completion and each item to the wrapped ResponseObserver. The a(...) callback
 * keeps nothing.
 */
public final class ResultObserver implements d0.a.g {

    public final ResponseObserver delegate;

    public ResultObserver(ResponseObserver responseObserver) {
        this.delegate = responseObserver;
    }

    @Override // d0.a.g
    public void b(Throwable th) {
        i.e(th, "e");
        this.delegate.onError(th);
    }

    @Override // d0.a.g
    public void c() {
        this.delegate.onComplete();
    }

    @Override // d0.a.g
    public void d(Object obj) {
        // Any item that is not a q fails here with ClassCastException and never reaches the
        // delegate.
        q qVar = (q) obj;
        i.e(qVar, "t");
        this.delegate.onNext(qVar);
    }

    @Override // d0.a.g
    public void a(d0.a.n.b bVar) {
        i.e(bVar, "d");
    }
}
