package app.ads.nativeholder;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;

import app.download.facebook.ui.model.VideoItem;

import java.io.File;

/**
 * Opens the file at the item's path. The path is read on each click, not when the listener is
 * built.
 */
public final class OpenFileClickListener implements View.OnClickListener {
    public final Context context;
    public final VideoItem item;

    public OpenFileClickListener(Context context, VideoItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AdUtils.openFile(this.context, new File(this.item.path));
    }
}
