// Stand-in for the Fetch2 download engine (not on Maven Central): Status under its obfuscated name;
// every value is an app.fetch.Status.
package app.fetch;

public interface z_2 {
    int ordinal();
}
