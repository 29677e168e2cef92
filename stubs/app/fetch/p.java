// Stand-in for the Fetch2 download engine (not on Maven Central): FetchListener under its
// obfuscated name in app.fetch.
package app.fetch;

public interface p extends DownloadListener {
}
