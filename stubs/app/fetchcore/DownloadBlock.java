// Stand-in for the Fetch2 download engine (not on Maven Central): DownloadBlock of fetch2core. The
// stand-in downloads over one connection and reports no blocks.
package app.fetchcore;

/**
 * This is empty here; Fetch2's DownloadBlock gives a block's position and byte range.
 */
public interface DownloadBlock {
}
