/*
 * Comparator for sorting VideoItem lists by the time their files were last modified.
 */
package unnamed;

import app.whatsapp.ui.model.VideoItem;

import java.util.Comparator;

/**
 * Orders saved media newest first by the file's last-modified time. Kind 0 sorts the videos, 1 the
 * images, the same way.
 */
public final class FileSortComparator implements Comparator<VideoItem> {
    public FileSortComparator(int kind) {
    }

    @Override
    public final int compare(VideoItem a, VideoItem b) {
        // The arguments are swapped so later timestamps sort first. A missing file reports 0 and
        // ends up last.
        return Long.compare(b.file.lastModified(), a.file.lastModified());
    }
}
