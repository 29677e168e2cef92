// Stand-in for the Fetch2 download engine (not on Maven Central): Func of fetch2core, a result
// callback, called on the main looper.
package app.fetchcore;

public interface Func<R> {
    void call(R result);
}
