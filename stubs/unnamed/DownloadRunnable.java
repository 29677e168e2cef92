// Stand-in for the Fetch2 download engine (not on Maven Central): the download runnable of its
// DownloadManagerImpl (R8-merged; kind 0 is the only one). Downloads one file over the configured
// downloader, going on after the bytes on disk when the server answers the Range with 206, and
// reports start, progress (at most once a second), completion or failure.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import app.fetch.DownloadInfo;
import app.fetch.Error;
import app.fetch.FetchListener;
import app.fetch.PriorityListProcessorImpl;
import app.fetch.Status;
import app.fetch.handler.FetchHandler;
import okhttp3.Response;

public final class DownloadRunnable implements Runnable {
    public final int kind;
    public final PriorityListProcessorImpl.DownloadManager manager;
    public final DownloadInfo download;
    public volatile boolean stopped;

    public DownloadRunnable(int kind, Object manager, Object download) {
        this.kind = kind;
        this.manager = (PriorityListProcessorImpl.DownloadManager) manager;
        this.download = (DownloadInfo) download;
    }

    @Override
    public void run() {
        FetchHandler store = manager.processor.fetchHandler;
        FetchListener listener = store.coordinator.mainListener;
        DownloadInfo info = download;
        manager.addFileDownloader(info.id, this);
        try {
            synchronized (store) {
                if (stopped || info.status != Status.QUEUED) {
                    return;
                }
                info.status = Status.DOWNLOADING;
            }
            listener.onStarted(info, Collections.emptyList(), 1);
            File file = new File(info.file);
            try (Response response = manager.downloader.execute(info.url, file.length())) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                boolean append = response.code() == 206;
                info.downloaded = append ? file.length() : 0;
                long length = response.body().contentLength();
                info.total = length < 0 ? -1 : info.downloaded + length;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    long started = System.currentTimeMillis();
                    long reported = 0;
                    long session = 0;
                    for (int read; !stopped && (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        info.downloaded += read;
                        session += read;
                        long now = System.currentTimeMillis();
                        // The first chunk is reported at once, with the speed unknown (0) for the
                        // first second.
                        if (reported == 0 || now - reported >= 1000) {
                            reported = now;
                            info.bytesPerSecond = now - started < 1000 ? 0 : session * 1000 / (now - started);
                            info.etaMillis = info.total < 0 || info.bytesPerSecond == 0 ? -1
                                    : (info.total - info.downloaded) * 1000 / info.bytesPerSecond;
                            listener.onProgress(info, info.etaMillis, info.bytesPerSecond);
                        }
                    }
                }
            }
            synchronized (store) {
                if (stopped || info.status != Status.DOWNLOADING) {
                    return;
                }
                info.total = info.downloaded;
                info.status = Status.COMPLETED;
                listener.onCompleted(info);
            }
        } catch (Exception e) {
            synchronized (store) {
                if (stopped || info.status != Status.DOWNLOADING) {
                    return;
                }
                info.status = Status.FAILED;
                // Always UNKNOWN in this stub, whereas Fetch2 derives a specific Error, such as a
                // timeout or an HTTP status, from the thrown exception.
                info.error = Error.UNKNOWN;
                listener.onError(info, info.error, e);
            }
        } finally {
            manager.finish(info.id);
        }
    }
}
