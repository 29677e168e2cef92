/*
 * Routes fetch download events into a ProcessFragment's list. Each callback gets the fragment's
 * DownloadAdapter through getProcessAdapter, which builds the adapter on the first event if it
 * does not exist yet, and passes along the event's Download. Events arrive only while
 * ProcessFragment has this listener registered, between its onResume and onPause.
 */
package app.facebook.download.fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every download event to the fragment's DownloadAdapter. Only onProgress carries a real ETA and
 * speed, and onAdded calls updateDownload instead of updateProgress.
 */
public final class DownloadProgressListener extends app.fetch.AbstractFetchListener {
    public final ProcessFragment fragment;

    public DownloadProgressListener(ProcessFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onProgress(app.fetch.Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);
    }

    @Override
    public void onCancelled(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // Status-only events send an ETA of -1 and a speed of 0, and the Download carries the new
        // state. Cancelled, error, resumed, removed, deleted, paused, completed and queued events
        // therefore all reach the same adapter method with the same numbers.
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onError(app.fetch.Download download, app.fetch.Error error, Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkParameterIsNotNull(download, "download");
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onResumed(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onRemoved(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onAdded(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // A newly added download goes through updateDownload, which takes only the Download and no
        // ETA or speed.
        this.fragment.getProcessAdapter().updateDownload(download);
    }

    @Override
    public void onDeleted(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onPaused(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void onCompleted(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }


    @Override
    public void onQueued(app.fetch.Download download, boolean waitingOnNetwork) {
        Intrinsics.checkNotNullParameter(download, "download");
        // waitingOnNetwork is not forwarded, so the adapter cannot tell a download waiting for
        // network from any other queued one.
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }
}
