/*
 * Click handler that shares one status file by passing its path to AdUtils.shareFile; the item and
 * context are captured when the row is bound, so a click acts on that bound item.
 */
package app.ui.feedads;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.content.Context;
import android.view.View;

import app.whatsapp.ui.model.VideoItem;

public final class ShareStatusClickListener implements View.OnClickListener {
    public final Context context;
    public final VideoItem item;

    public ShareStatusClickListener(Context context, VideoItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AdUtils.shareFile(context, item.path);
    }
}
