// Stand-in for the Fetch2 download engine (not on Maven Central): Download under its obfuscated
// name in app.fetch; every one is a c0.i.a.a0.g.
package app.fetch;

public interface d extends Download {
}
