// Stand-in for the Fetch2 download engine (not on Maven Central): Status under its obfuscated name;
// every value is an app.fetch.Status.
package c0.i.a;

public interface z_2 extends app.fetch.z_2 {
}
