/*
 * Opens a video item's file on click by building a File from item.path and handing it, with the
 * stored Context, to AdUtils.openFile.
 */
package ads.nativead.holder;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;

import app.download.facebook.ui.model.VideoItem;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * item.path must be non-null by click time, since new File(null) throws NullPointerException.
     */
    public final VideoItem item;

    public OpenFileClickListener(Context context, VideoItem videoItem) {
        this.context = context;
        this.item = videoItem;
    }

    @Override
    public final void onClick(View view) {
        AdUtils.openFile(this.context, new File(this.item.path));
    }
}
