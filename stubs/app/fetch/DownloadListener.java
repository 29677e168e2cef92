// Stand-in for the Fetch2 download engine (not on Maven Central): FetchListener under its readable
// name, with the readable callbacks FetchListenerAdapter gives defaults for.
package app.fetch;

import app.fetchcore.DownloadBlock;

import java.util.List;

public interface DownloadListener extends c0.i.a.p {
    void onCompleted(Download download);

    void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    void onBlockUpdated(Download download, DownloadBlock downloadBlock, int blockPos);
}
