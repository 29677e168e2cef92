// Stand-in for the Fetch2 download engine (not on Maven Central): Downloader of fetch2core, here
// only its FileDownloaderType.
package app.fetchcore;

public interface Downloader {
    enum FileDownloaderType {
        /**
         * Fetch2 also has SEQUENTIAL, which is missing here.
         */
        PARALLEL
    }
}
