// Stand-in for the Fetch2 download engine (not on Maven Central): Downloader.FileDownloaderType.
package c0.i.b.f;

public enum a {
    PARALLEL
}
