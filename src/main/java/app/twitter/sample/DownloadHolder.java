package app.twitter.sample;

/**
 * Holds a single DownloadRequest, fixed at construction, with no null check here.
 */
public final class DownloadHolder {

    public final DownloadRequest download;

    public DownloadHolder(DownloadRequest downloadRequest) {
        this.download = downloadRequest;
    }
}
