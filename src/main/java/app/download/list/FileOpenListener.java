package app.download.list;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;

import app.download.facebook.ui.model.VideoItem;

import java.io.File;

/**
 * Opens the item's file on click. The path is read from item.path at click time, not when the
 * listener is built.
 */
public final class FileOpenListener implements View.OnClickListener {
    public final VideoItem item;
    public final Context context;

    public FileOpenListener(Context context, VideoItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AdUtils.openFile(context, new File(this.item.path));
    }
}
