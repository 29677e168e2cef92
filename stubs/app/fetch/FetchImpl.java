// Stand-in for the Fetch2 download engine (not on Maven Central): FetchImpl. pause, resume, retry,
// enqueue and close come from the engine itself, app.fetch.handler.FetchHandler.
package app.fetch;

import java.util.ArrayList;
import java.util.List;

import app.fetch.handler.FetchHandler;
import app.fetchcore.Func;

public final class FetchImpl extends FetchHandler implements Fetch {
    public FetchImpl(FetchConfiguration config) {
        super(config);
    }

    /**
     * These return nothing here, while Fetch2's addListener, removeListener, remove and
     * getDownloadsInGroup return the Fetch so calls can be chained.
     */
    @Override
    public void addListener(FetchListener listener) {
        synchronized (coordinator.lock) {
            coordinator.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(FetchListener listener) {
        synchronized (coordinator.lock) {
            coordinator.listeners.remove(listener);
        }
    }

    @Override
    public void getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        List<Download> result = new ArrayList<>();
        synchronized (this) {
            for (DownloadInfo download : downloads.values()) {
                if (download.group == groupId) {
                    result.add(download);
                }
            }
        }
        coordinator.handler.post(() -> func.call(result));
    }

    @Override
    public void remove(int id) {
        DownloadInfo download;
        synchronized (this) {
            download = downloads.remove(id);
            if (download == null) {
                return;
            }
            download.status = Status.REMOVED;
        }
        processor.downloadManager.stop(id);
        coordinator.mainListener.onRemoved(download);
    }
}
