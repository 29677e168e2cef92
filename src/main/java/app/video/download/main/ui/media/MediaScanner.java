/*
 * Starts a media scan of one file as a side effect of construction, so the resulting object holds
 * nothing.
 */
package app.video.download.main.ui.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Asks the system media scanner to index one file.
 */
public final class MediaScanner {
    public MediaScanner(Context context, File file) {
        // No MIME types and no completion callback are passed, so nothing reports the scan result
        // back.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
