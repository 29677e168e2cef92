/*
 * Click handler for a row's Resume button: it disables the button until onBindViewHolder enables
 * it again, then asks the DownloadActionListener to resume the item's download by id. The id
 * passed is -1 when the item holds no download, and nothing is called when the listener is null.
 */
package app.ads.nativeholder;

import android.view.View;
import android.widget.Button;

import app.download.facebook.ui.DownloadItem;
import app.ui.callback.DownloadActionListener;

public final class ResumeClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final DownloadActionListener listener;
    public final DownloadItem item;

    public ResumeClickListener(DownloadViewHolder holder, DownloadActionListener listener, DownloadItem item) {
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
            downloadActionListener.resumeDownload(download !=null? ((app.fetch.DownloadInfo) download).id :-1);
        }
    }
}
