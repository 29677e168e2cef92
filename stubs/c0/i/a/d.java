// Stand-in for the Fetch2 download engine (not on Maven Central): Download under its obfuscated
// name; every one is a c0.i.a.a0.g.
package c0.i.a;

public interface d extends app.fetch.d {
}
