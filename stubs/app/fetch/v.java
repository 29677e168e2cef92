// Stand-in for R8-merged static helpers (RxJava, and those of c0.i.a.v) under the letters the code
// calls.
package app.fetch;

public class v extends c0.i.a.v {
    /** Exceptions.throwIfFatal */
    public static void C0(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    /** RxJavaPlugins.onError */
    public static void p0(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
