/*
 * Holds one progress row's mutable state; the fields are public and are written in place by
 * callers.
 */
package app.download.facebook.ui;

/**
 * A progress row: the download and its last eta in ms (-1 until known, shown blank) and speed in
 * bytes/s.
 */
public final class DownloadItem {
    public int id;
    public app.fetch.Download download;
    public long eta = -1;
    public long speed;
}
