/*
 * Shows download rows in a RecyclerView, each a DownloadItem holding a Download with its last eta
 * and speed. addDownload and updateProgress change downloadList by matching ids and send the
 * matching notify call. onBindViewHolder then draws the title, status, progress, eta and speed,
 * and picks the action button's label and click handler by status ordinal. Presses go to the
 * DownloadActionListener in the listener field. Binding a row with ordinal 4 also prunes the
 * shared static JoshQueue.urls list and calls the listener at once.
 */
package ads.nativead.holder;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DownloadItemBindingBase;
import app.ui.callback.DownloadActionListener;
import app.download.parse.JoshQueue;
import app.download.facebook.ui.DownloadItem;
import app.download.util.DownloadUtilsKt;

import app.fetch.DownloadInfo;
import app.fetch.Download;
import app.fetch.Status;

import com.daldelin.socialvideo.download.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order; every position passed to a notify call is an index into this list,
     * and addDownload adds an id only when no row already has it.
     */
    public final ArrayList<DownloadItem> downloadList = new ArrayList<>();
    /**
     * May stay null; the click handlers and the ordinal-4 branch then make no call.
     */
    public DownloadActionListener listener;
    /**
     * Set by onCreateViewHolder from the parent; onBindViewHolder uses the row view's own context
     * instead.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return downloadList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast: onCreateViewHolder only builds DownloadViewHolder, so every holder bound
        // here is one.
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        Intrinsics.checkNotNullParameter(downloadViewHolder, "holder");
        Object obj = this.downloadList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "downloadList[position]");
        DownloadItem downloadData = (DownloadItem) obj;
        DownloadActionListener downloadActionListener = this.listener;

        Intrinsics.checkNotNullParameter(downloadData, "downloadData");
        ArrayList<String> sampleUrls;
        View mView = downloadViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(mView, "binding.root");
        Context context = mView.getContext();
        Button button = downloadViewHolder.binding.btnAction;
        // A recycled holder still carries the handler from its last bind; clearing it means a
        // status with no case below leaves the button with no action.
        button.setOnClickListener(null);
        Button button2 = downloadViewHolder.binding.btnAction;
        Intrinsics.checkNotNullExpressionValue(button2, "binding.btnAction");
        // The click handlers disable the button on press, so each rebind makes it pressable again.
        button2.setEnabled(true);
        // A missing download or URL becomes an empty string, so Uri.parse is never handed null.
        Uri parse = Uri.parse(
                (downloadData.download != null && ((DownloadInfo)downloadData.download).url != null)
                        ? ((DownloadInfo)downloadData.download).url : ""
        );
        Status fetchStatus = (Status) ((downloadData.download != null) ? ((DownloadInfo)downloadData.download)
                .status : null);
        TextView textView = downloadViewHolder.binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        Intrinsics.checkNotNullExpressionValue(parse, "uri");
        // The title is the URL's last path segment, e.g. a URL ending in /v/clip.mp4 shows
        // clip.mp4.
        textView.setText(parse.getLastPathSegment());
        TextView textView2 = downloadViewHolder.binding.tvStatus;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvStatus");
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // With no status the status text is cleared.
        textView2.setText((fetchStatus != null) ? DownloadUtilsKt.getStatusText(fetchStatus, context) : null);

        int     progress        = (downloadData.download != null) ? ((DownloadInfo)downloadData.download).getProgress() : 0;
        // A progress of -1 is shown as 0, and a row without a download also shows 0, so bar and
        // percentage stay at 0 or above.
        if (progress == -1) progress = 0;
        ProgressBar progressBar = downloadViewHolder.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBar.setProgress(progress);
        TextView    textView3       = downloadViewHolder.binding.tvProgress;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvProgress");
        // percent_progress is formatted with the int progress, e.g. 42.
        textView3.setText(context.getString(R.string.percent_progress, progress));

        TextView textView4 = downloadViewHolder.binding.tvTimeRemaining;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvTimeRemaining");
        long eta = downloadData.eta;
        // An eta of -1 blanks the field; any other value goes through formatEta.
        textView4.setText((eta == -1L) ? "" : DownloadUtilsKt.formatEta(eta, context));

        TextView textView5 = downloadViewHolder.binding.tvDownloadedBytesPerSecond;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvDownloadedBytesPerSecond");
        long speed = downloadData.speed;
        String speedText = "";
        // A speed of 0 shows nothing rather than a zero rate.
        if (speed != 0) {
            speedText = DownloadUtilsKt.formatSpeed(speed, context);
        }
        textView5.setText(speedText);

        // Ordinals without a case keep whatever label an earlier bind left, and no handler, since
        // it was cleared above.
        if (fetchStatus != null) {
            switch (fetchStatus.ordinal()) {
                case 1:
                case 2:
                    Button button3 = downloadViewHolder.binding.btnAction;
                    Intrinsics.checkNotNullExpressionValue(button3, "binding.btnAction");
                    String string = context.getString(R.string.pause);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.pause)");
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
                    Objects.requireNonNull(string, "null cannot be cast to non-null type java.lang.String");
                    String upperCase = string.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                    button3.setText(upperCase);
                    // The handler captures this holder, listener and item as they are at bind
                    // time; a later rebind replaces it.
                    downloadViewHolder.binding.btnAction.setOnClickListener(
                            new    PauseClickListener(downloadViewHolder, downloadActionListener, downloadData));
                    break;
                case 3:
                    Button button4 = downloadViewHolder.binding.btnAction;
                    Intrinsics.checkNotNullExpressionValue(button4, "binding.btnAction");
                    String string2 = context.getString(R.string.resume);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.resume)");
                    Locale locale2 = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale2, "Locale.ROOT");
                    Objects.requireNonNull(string2, "null cannot be cast to non-null type java.lang.String");
                    String upperCase2 = string2.toUpperCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.String).toUpperCase(locale)");
                    button4.setText(upperCase2);
                    downloadViewHolder.binding.btnAction.setOnClickListener(
                            new    ResumeClickListener(downloadViewHolder, downloadActionListener, downloadData));
                    break;
                case 4:
                    // Case 4 never falls through to case 6, because the loop always returns. It
                    // sets no button handler and fires cancelDownload and onCompleted on every
                    // bind of such a row.
                    int index = 0;
                    while (true) {
                        // For ordinal 4 every entry equal to the row's URL is removed from the
                        // shared static list, e.g. [a, b, a] with URL a: a goes at index 0, b is
                        // kept, the second a goes at index 1, leaving [b].
                        sampleUrls = JoshQueue.urls;
                        if (index < sampleUrls.size()) {
                            String sampleUrl = sampleUrls.get(index);
                            Download fetchDownload = downloadData.download;
                            if (Intrinsics.areEqual(sampleUrl, (fetchDownload != null) ? ((DownloadInfo)fetchDownload).url : null)) {
                                // index stays after a removal, so the URL shifted into it is checked too.
                                sampleUrls.remove(index);
                                continue;
                            }
                            index++;
                        } else if (downloadActionListener != null) {
                            Download fetchDownload2 = downloadData.download;
                            // A row without a download sends -1 as the id.
                            downloadActionListener.cancelDownload(
                                    (fetchDownload2 != null) ? ((DownloadInfo)fetchDownload2).id : -1);
                            downloadActionListener.onCompleted();
                            return;
                        } else {
                            return;
                        }
                    }
                // Ordinal 6 gets a retry label and a handler calling retryDownload.
                case 6:
                    Button button5 = downloadViewHolder.binding.btnAction;
                    Intrinsics.checkNotNullExpressionValue(button5, "binding.btnAction");
                    String string5 = context.getString(R.string.retry);
                    Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.retry)");
                    Locale locale5 = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale5, "Locale.ROOT");
                    Objects.requireNonNull(string5, "null cannot be cast to non-null type java.lang.String");
                    String upperCase5 = string5.toUpperCase(locale5);
                    Intrinsics.checkNotNullExpressionValue(upperCase5, "(this as java.lang.String).toUpperCase(locale)");
                    button5.setText(upperCase5);
                    downloadViewHolder.binding.btnAction.setOnClickListener(
                            new    RetryClickListener(downloadViewHolder, downloadActionListener, downloadData));
                    break;
                // Ordinal 9 gets a download label, but its handler calls resumeDownload; there is
                // no separate start action.
                case 9:
                    Button button6 = downloadViewHolder.binding.btnAction;
                    Intrinsics.checkNotNullExpressionValue(button6, "binding.btnAction");
                    String string6 = context.getString(R.string.download);
                    Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.download)");
                    Locale locale6 = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale6, "Locale.ROOT");
                    Objects.requireNonNull(string6, "null cannot be cast to non-null type java.lang.String");
                    String upperCase6 = string6.toUpperCase(locale6);
                    Intrinsics.checkNotNullExpressionValue(upperCase6, "(this as java.lang.String).toUpperCase(locale)");
                    button6.setText(upperCase6);
                    downloadViewHolder.binding.btnAction.setOnClickListener(
                            new    DownloadClickListener(downloadViewHolder, downloadActionListener, downloadData));
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent must be non-null; its context also fills the context field.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Overwritten on every holder creation, so it holds the context of the latest parent.
        this.context = context;
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ViewDataBinding    inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.item_facebook_download, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…ok_download,parent,false)");
        return new DownloadViewHolder((DownloadItemBindingBase) inflate);
    }


    /**
     * Searches linearly by id: a match replaces that row's download and refreshes it; no match
     * appends a new row. With rows of ids [5, 9], adding 9 refreshes position 1 and adding 12
     * inserts at position 2.
     */
    public final void addDownload(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        int size = downloadList.size();
        boolean downloadFound  = false;
        int index = 0;
        DownloadItem data = null;
        while (true) {
            // The -1 is never used, because a miss goes to the append branch.
            if (index >= size) {
                index = -1;
                break;
            }
            Object obj = downloadList.get(index);
            Intrinsics.checkNotNullExpressionValue(obj, "downloadList[i]");
            data = (DownloadItem) obj;
            if (data.id == ((DownloadInfo)download).id) {
                downloadFound = true;
                break;
            } else {
                index++;
            }
        }
        if (!downloadFound) {
            DownloadItem data2 = new DownloadItem();
            data2.id = ((DownloadInfo)download).id;
            data2.download = download;
            downloadList.add(data2);
            notifyItemInserted(downloadList.size() - 1);
            return;
        }
        // data is non-null whenever a match was found; the check only guards the null it started
        // with.
        if (data != null) {
            data.download = download;
        }
        notifyItemChanged(index);
    }

    /**
     * Updates only rows already listed; an unknown id is ignored and inserts nothing. Status
     * ordinals 7 and 8 remove the row; any other status stores the download, eta and speed and
     * refreshes the row.
     */
    public final void updateProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        int size = downloadList.size();
        for (int index = 0; index < size; index++) {
            Object obj = downloadList.get(index);
            Intrinsics.checkNotNullExpressionValue(obj, "downloadList[position]");
            DownloadItem data = (DownloadItem) obj;
            if (data.id == ((DownloadInfo)download).id) {
                switch (((DownloadInfo)download).status.ordinal()) {
                    case 7:
                    case 8:
                        downloadList.remove(index);
                        notifyItemRemoved(index);
                        break;
                    default:
                        data.download = download;
                        data.eta = etaInMilliSeconds;
                        data.speed = downloadedBytesPerSecond;
                        notifyItemChanged(index);
                        break;
                }
                // Returning at the first match stops the loop, whose bound was taken before the
                // removal, from indexing past the shortened list.
                return;
            }
        }
    }
}
