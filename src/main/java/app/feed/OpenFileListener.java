/*
 * Opens one row's file on tap. The context and video item are captured when the listener is
 * created, so each click opens that item's file through AdUtils.openFile, even if the row is
 * rebound later without replacing this listener.
 */
package app.feed;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;

import app.whatsapp.ui.model.VideoItem;

/**
 * Click handler that passes the video item's file and the stored context to AdUtils.openFile.
 */
public final class OpenFileListener implements View.OnClickListener {
    public final Context context;
    public final VideoItem item;

    public OpenFileListener(Context context, VideoItem item) {
        this.context = context;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AdUtils.openFile(context, item.file);
    }
}
