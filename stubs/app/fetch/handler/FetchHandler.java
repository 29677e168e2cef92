// Stand-in for the Fetch2 download engine (not on Maven Central): FetchHandler, the engine of one
// namespace behind app.fetch.FetchImpl, with the calls app.fetch.NotificationReceiver makes. It
// keeps the downloads by id; the processor starts them on worker threads
// (unnamed.DownloadRunnable). Results (func) and listener calls arrive on the main looper.
package app.fetch.handler;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.IntFunction;

import app.fetch.Download;
import app.fetch.DownloadInfo;
import app.fetch.Error;
import app.fetch.Fetch;
import app.fetch.FetchConfiguration;
import app.fetch.ListenerCoordinator;
import app.fetch.PriorityListProcessorImpl;
import app.fetch.Request;
import app.fetch.Status;
import app.fetchcore.Func;

public class FetchHandler {
    public final Context context;
    public final String namespace;
    public final LinkedHashMap<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    public final ListenerCoordinator coordinator = new ListenerCoordinator();
    public final PriorityListProcessorImpl processor;

    public FetchHandler(FetchConfiguration config) {
        this.context = config.context;
        this.namespace = config.namespace;
        this.processor = new PriorityListProcessorImpl(this, config);
    }

    /** The engine of a namespace is in use while any instance of it is open; nothing is refused. */
    public void checkOpen() {
    }

    /** Fetch.close: releases one instance; the last one stops the engine's threads. */
    public void close() {
        if (Fetch.Impl.release(this)) {
            processor.close();
        }
    }

    /** One download per (url, file): a request already known is neither restarted nor repeated. */
    public void enqueue(List<? extends Request> requests) {
        for (Request request : requests) {
            DownloadInfo download = new DownloadInfo();
            download.id = request.url.hashCode() * 31 + request.file.hashCode();
            download.url = request.url;
            download.file = request.file;
            download.group = request.groupId;
            download.namespace = namespace;
            synchronized (this) {
                if (downloads.containsKey(download.id)) {
                    continue;
                }
                new File(request.file).getParentFile().mkdirs();
                download.status = Status.QUEUED;
                downloads.put(download.id, download);
                coordinator.mainListener.onAdded(download);
                coordinator.mainListener.onQueued(download, false);
            }
        }
        processor.resetBackOffTime();
    }

    /** Moves download id to status to if it is in one of from; returns it, or null. */
    protected synchronized DownloadInfo move(int id, Status to, Status... from) {
        DownloadInfo download = downloads.get(id);
        if (download == null || !Arrays.asList(from).contains(download.status)) {
            return null;
        }
        download.status = to;
        return download;
    }

    public DownloadInfo pause(int id) {
        DownloadInfo download = move(id, Status.PAUSED, Status.QUEUED, Status.DOWNLOADING);
        if (download != null) {
            processor.downloadManager.stop(id);
            coordinator.mainListener.onPaused(download);
        }
        return download;
    }

    public DownloadInfo resume(int id) {
        DownloadInfo download = move(id, Status.QUEUED, Status.PAUSED, Status.ADDED);
        if (download != null) {
            coordinator.mainListener.onResumed(download);
            processor.resetBackOffTime();
        }
        return download;
    }

    public DownloadInfo retry(int id) {
        DownloadInfo download = move(id, Status.QUEUED, Status.FAILED, Status.CANCELLED);
        if (download != null) {
            download.error = Error.NONE;
            coordinator.mainListener.onQueued(download, false);
            processor.resetBackOffTime();
        }
        return download;
    }

    private DownloadInfo cancelOne(int id) {
        DownloadInfo download = move(id, Status.CANCELLED, Status.QUEUED, Status.DOWNLOADING, Status.PAUSED, Status.FAILED);
        if (download != null) {
            processor.downloadManager.stop(id);
            coordinator.mainListener.onCancelled(download);
        }
        return download;
    }

    /** Forgets the download, stops it and deletes its file. */
    private DownloadInfo deleteOne(int id) {
        DownloadInfo download;
        synchronized (this) {
            download = downloads.remove(id);
            if (download == null) {
                return null;
            }
            download.status = Status.DELETED;
        }
        processor.downloadManager.stop(id);
        new File(download.file).delete();
        coordinator.mainListener.onDeleted(download);
        return download;
    }

    // func gets the downloads acted on; the stand-in has no failure for error.
    private void each(List<Integer> ids, Func<List<Download>> func, IntFunction<DownloadInfo> action) {
        List<Download> result = new ArrayList<>();
        for (int id : ids) {
            DownloadInfo download = action.apply(id);
            if (download != null) {
                result.add(download);
            }
        }
        if (func != null) {
            coordinator.handler.post(() -> func.call(result));
        }
    }

    public void cancel(List<Integer> ids, Func<List<Download>> func, Func<Error> error) {
        each(ids, func, this::cancelOne);
    }

    public void delete(List<Integer> ids, Func<List<Download>> func, Func<Error> error) {
        each(ids, func, this::deleteOne);
    }

    public void pauseList(List<Integer> ids, Func<List<Download>> func, Func<Error> error) {
        each(ids, func, this::pause);
    }

    public void resumeList(List<Integer> ids, Func<List<Download>> func, Func<Error> error) {
        each(ids, func, this::resume);
    }

    public void retryList(List<Integer> ids, Func<List<Download>> func, Func<Error> error) {
        each(ids, func, this::retry);
    }
}
