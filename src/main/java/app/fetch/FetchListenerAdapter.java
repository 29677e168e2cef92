package app.fetch;

import app.fetchcore.DownloadBlock;

import java.util.List;

public abstract class FetchListenerAdapter implements DownloadListener {

    /**
     * Empty defaults let subclasses override only the callbacks they need.
     */
    @Override
    public void onCompleted(Download download) {
    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
    }

    @Override
    public void onBlockUpdated(Download download, DownloadBlock downloadBlock, int blockPos) {
    }
}
