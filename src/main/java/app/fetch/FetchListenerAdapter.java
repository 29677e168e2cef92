/*
 * Empty FetchListener base, so subclasses override only the completion, start or per-block update
 * callbacks they need; each default does nothing.
 */
package app.fetch;

import app.fetchcore.DownloadBlock;

import java.util.List;

public abstract class FetchListenerAdapter implements FetchListener {

    @Override
    public void onCompleted(Download download) {
    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
    }

    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int blockPos) {
    }
}
