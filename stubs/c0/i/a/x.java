// Stand-in for the Fetch2 download engine (not on Maven Central): Request under its obfuscated name.
package c0.i.a;

public class x extends app.fetch.x {
    public x(String url, String file) {
        super(url, file);
    }
}
