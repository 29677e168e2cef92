// Stand-in for the Fetch2 download engine (not on Maven Central): Reason of fetch2core, what a
// FetchObserver is told.
package app.fetchcore;

public enum Reason {
    /**
     * Fetch2's Reason has more values, such as DOWNLOAD_ERROR and DOWNLOAD_BLOCK_UPDATED.
     */
    DOWNLOAD_ADDED, DOWNLOAD_CANCELLED, DOWNLOAD_COMPLETED, DOWNLOAD_DELETED, DOWNLOAD_PAUSED,
    DOWNLOAD_PROGRESS_CHANGED, DOWNLOAD_QUEUED, DOWNLOAD_REMOVED, DOWNLOAD_RESUMED, DOWNLOAD_STARTED,
    DOWNLOAD_WAITING_ON_NETWORK
}
