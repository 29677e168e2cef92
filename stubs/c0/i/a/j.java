// Stand-in for the Fetch2 download engine (not on Maven Central): Fetch under its obfuscated name.
package c0.i.a;

public interface j extends app.fetch.j {
}
