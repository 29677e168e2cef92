// Stand-in for the Fetch2 download engine (not on Maven Central): AbstractFetchListener. Every
// callback does nothing; onCompleted, onStarted and onDownloadBlockUpdated come from
// FetchListenerAdapter.
package app.fetch;

public abstract class AbstractFetchListener extends FetchListenerAdapter implements FetchListener {
    public void onAdded(Download download) {
    }

    public void onQueued(Download download, boolean waitingOnNetwork) {
    }

    public void onWaitingNetwork(Download download) {
    }

    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    public void onPaused(Download download) {
    }

    public void onResumed(Download download) {
    }

    public void onCancelled(Download download) {
    }

    public void onRemoved(Download download) {
    }

    public void onDeleted(Download download) {
    }

    public void onError(Download download, Error error, Throwable throwable) {
    }
}
