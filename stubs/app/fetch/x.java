// Stand-in for the Fetch2 download engine (not on Maven Central): Request(url, file); public e =
// group id.
package app.fetch;

public class x {
    public final String url;
    public final String file;
    public int e;

    public x(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
