/*
 * Click handler for a row's Pause button: it first disables the button so repeated taps fire
 * nothing until the row is rebound, then asks the DownloadActionListener to pause the item's
 * download by id. The id is -1 when the item has no download; a null listener means only the
 * button is disabled.
 */
package app.ads.nativeholder;

import android.view.View;
import android.widget.Button;

import app.download.facebook.ui.DownloadItem;
import app.ui.callback.DownloadActionListener;

public final class PauseClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final DownloadActionListener listener;
    public final DownloadItem item;

    public PauseClickListener(DownloadViewHolder holder, DownloadActionListener listener, DownloadItem item) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        Button btnAction = holder.binding.btnAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnAction, "binding.btnAction");
        btnAction.setEnabled(false);
        DownloadActionListener downloadActionListener = listener;
        if (downloadActionListener!=null) {
            app.fetch.Download download = item.download;
            downloadActionListener.pauseDownload(download !=null? ((app.fetch.DownloadInfo) download).id :-1);
        }
    }
}
