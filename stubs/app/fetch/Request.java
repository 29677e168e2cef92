// Stand-in for the Fetch2 download engine (not on Maven Central): Request(url, file) with its
// groupId.
package app.fetch;

public class Request {
    public final String url;
    public final String file;
    /**
     * Fetch2's Request also carries priority, network type, headers and extras.
     */
    public int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
