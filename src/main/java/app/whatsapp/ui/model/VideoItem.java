/*
 * Immutable record of one media file, with its display name and absolute path stored exactly as
 * passed.
 */
package app.whatsapp.ui.model;

import java.io.File;

/**
 * A status or saved media file; video or image by its name's extension.
 */
public final class VideoItem {
    public final File file;
    public final String title;
    public final String path;
    public final boolean isVideo, isImage;

    public VideoItem(File file, String name, String absolutePath) {
        this.file = file;
        this.title = name;
        this.path = absolutePath;
        // The suffix tests are case sensitive, so "CLIP.MP4" is neither video nor image, and a
        // ".gif" name also leaves both flags false.
        this.isVideo = name.endsWith(".mp4");
        this.isImage = name.endsWith(".jpg") || name.endsWith(".png");
    }
}
