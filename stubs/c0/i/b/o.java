// Stand-in for the Fetch2 download engine (not on Maven Central): Func, a result callback, called
// on the main looper.
package c0.i.b;

public interface o<R> {
    void a(R result);
}
