/*
 * Click handler for a download tile. It reaches the adapter through the row holder and passes the
 * bound item's id to the adapter's listener, which must be a MainActivity or the cast throws
 * ClassCastException.
 */
package app.feed;

import android.view.View;

import app.storage.SocialModel;

import com.daldelin.socialvideo.download.activity.MainActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final SocialModel item;

    public ItemClickListener(DownloadAdapter.DownloadViewHolder holder, SocialModel item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ((MainActivity) holder.getAdapter().listener).onItemClick(item.id);
    }
}
