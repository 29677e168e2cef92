/*
 * Immutable record of one finished file, filled once in the constructor; DownloadedAdapter reads
 * its path, name and date for each row.
 */
package app.download.facebook.ui.model;

/**
 * A downloaded file in a completed list. Callers pass the flag and defaults mask of Kotlin's
 * default-arguments form as the last two arguments; nothing reads them.
 */
public final class VideoItem {
    public final String fileName;
    public final String date;
    public final int duration;
    public final String path;
    public final String size;

    /**
     * size is stored as given, but the adapter measures the file from path instead.
     */
    public VideoItem(String fileName, String date, int duration, String path, String size, boolean flag, int defaults) {
        this.fileName = fileName;
        this.date = date;
        this.duration = duration;
        this.path = path;
        this.size = size;
    }
}
