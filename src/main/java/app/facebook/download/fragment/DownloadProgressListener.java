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
    public void c(c0.i.a.d download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);
    }

    @Override
    public void g(c0.i.a.d download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // -1 as the ETA and 0 bytes per second are passed for events that have no timing data;
        // every remaining callback follows the same pattern.
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void h(c0.i.a.d download, app.fetch.Error error, Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkParameterIsNotNull(download, "download");
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void j(c0.i.a.d download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void o(c0.i.a.d download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void p(c0.i.a.d download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateDownload(download);
    }

    @Override
    public void q(c0.i.a.d download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void t(c0.i.a.d download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }

    @Override
    public void y(c0.i.a.d download) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }


    @Override
    public void z(c0.i.a.d download, boolean waitingOnNetwork) {
        Intrinsics.checkNotNullParameter(download, "download");
        this.fragment.getProcessAdapter().updateProgress(download, -1, 0);
    }
}
