// Stand-in for the Fetch2 download engine (not on Maven Central): Fetch; every instance is a
// c0.i.a.d0.n.
package app.fetch;

public interface j {
}
