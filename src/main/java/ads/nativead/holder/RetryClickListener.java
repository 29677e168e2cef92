/*
 * Handles the retry-labelled action button. A press disables the button, then asks the
 * DownloadActionListener to retry the row's download by id, falling back to -1 when the item has
 * no download. If no listener was set, only the disabling happens.
 */
package ads.nativead.holder;

import android.view.View;
import android.widget.Button;

import app.ui.callback.DownloadActionListener;
import app.download.facebook.ui.DownloadItem;

import app.fetch.DownloadInfo;

import app.fetch.Download;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final DownloadActionListener listener;
    public final DownloadItem download;

    public RetryClickListener(DownloadViewHolder holder, DownloadActionListener listener, DownloadItem download) {
        this.holder = holder;
        this.listener = listener;
        this.download = download;
    }

    @Override
    public final void onClick(View view) {
        Button button = holder.binding.btnAction;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnAction");
        // The button comes back only through a later bind of the row by the adapter.
        button.setEnabled(false);
        DownloadActionListener actionListener = this.listener;
        if (actionListener != null) {
            Download fetchDownload = this.download.download;
            actionListener.retryDownload(
                    (fetchDownload != null) ? ((DownloadInfo)fetchDownload).id : -1
            );
        }
    }
}
