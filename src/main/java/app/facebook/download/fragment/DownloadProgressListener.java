package app.facebook.download.fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every download event to the fragment's DownloadAdapter. Only c carries a real ETA and
 * speed, and p calls updateDownload instead of updateProgress.
 */
public final class DownloadProgressListener extends c0.i.a.a {
    public final ProcessFragment fragment;

    public DownloadProgressListener(ProcessFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void c(app.fetch.Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);
    }

    @Override
    public void g(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // -1 as the ETA and 0 bytes per second are passed for events that have no timing data;
        // every remaining callback follows the same pattern.
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void h(app.fetch.Download download, app.fetch.Error error, Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkParameterIsNotNull(download, "download");
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void j(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void o(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void p(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateDownload(download);
    }

    @Override
    public void q(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void t(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void y(app.fetch.Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }


    @Override
    public void z(app.fetch.Download download, boolean waitingOnNetwork) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }
}
