// Stand-in for the Fetch2 download engine (not on Maven Central): FetchImpl under its letters: a
// addListener, i removeListener, d getDownloadsInGroup, f pause, h resume, j remove (the file
// stays), l retry. The engine itself is app.fetch.handler.FetchHandler.
package c0.i.a.d0;

import java.util.ArrayList;
import java.util.List;

import app.fetch.Status;
import app.fetch.handler.FetchHandler;
import app.fetch.DownloadInfo;

public final class n extends FetchHandler implements c0.i.a.j {
    public n(app.fetch.FetchConfiguration config) {
        super(config);
    }

    public void a(app.fetch.FetchListener listener) {
        synchronized (coordinator.lock) {
            coordinator.listeners.add(listener);
        }
    }

    public void i(app.fetch.FetchListener listener) {
        synchronized (coordinator.lock) {
            coordinator.listeners.remove(listener);
        }
    }

    public void d(int group, app.fetchcore.Func<List<app.fetch.Download>> func) {
        List<app.fetch.Download> result = new ArrayList<>();
        synchronized (this) {
            for (DownloadInfo download : downloads.values()) {
                if (download.group == group) {
                    result.add(download);
                }
            }
        }
        coordinator.handler.post(() -> func.call(result));
    }

    public void f(int id) {
        pause(id);
    }

    public void h(int id) {
        resume(id);
    }

    public void j(int id) {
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

    public void l(int id) {
        retry(id);
    }
}
