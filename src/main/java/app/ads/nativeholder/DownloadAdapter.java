package app.ads.nativeholder;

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

import app.download.facebook.ui.DownloadItem;
import app.download.util.DownloadUtilsKt;
import app.ui.binding.DownloadItemBindingBase;
import app.ui.callback.DownloadActionListener;
import app.twitter.sample.TwitterSamples;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One row per download id, kept in insertion order. listener receives the row button actions.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final ArrayList<DownloadItem> downloadList = new ArrayList();
    public DownloadActionListener listener;

    @Override
    public int getItemCount() {
        return downloadList.size();
    }

    /**
     * Holders are recycled, so every bind first clears the old click listener and enables the
     * button again.
     */
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder1, final int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder1, "holder");
        DownloadViewHolder holder = (DownloadViewHolder) holder1;
        Object obj = downloadList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "downloadList[position]");
        DownloadItem downloadData = (DownloadItem) obj;
        DownloadActionListener listener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadData, "downloadData");
        View view = holder.binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        Context context = view.getContext();
        holder.binding.btnAction.setOnClickListener(null);
        Button btnAction = holder.binding.btnAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnAction, "binding.btnAction");
        btnAction.setEnabled(true);
        // A download without a URL gets an empty Uri. Its last path segment is null, so the title
        // shows blank.
        String temUrl = "";
        app.fetch.Download downloads = downloadData.download;
        if(downloads!=null){
            String url = ((app.fetch.DownloadInfo) downloads).url;
            if(url!=null){
                temUrl = url;
            }
        }
        Uri uri = Uri.parse(temUrl);
        app.fetch.Download download = downloadData.download;
        final app.fetch.Status status = download!=null? ((app.fetch.DownloadInfo) download).status: null;
        TextView tvTitle = holder.binding.tvTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "uri");
        tvTitle.setText(uri.getLastPathSegment());
        TextView tvStatus = holder.binding.tvStatus;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvStatus, "binding.tvStatus");
        Context context1 = context;
        // A null status gives null text, so the status line shows blank.
        tvStatus.setText(status!=null?DownloadUtilsKt.getStatusText(status,context1):null);
        int progress = downloadData.download!=null? ((app.fetch.DownloadInfo) downloadData.download).getProgress():0;
        ProgressBar progressBar = holder.binding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // -1 is shown as 0 so that both the bar and the percent text stay in range.
        if (progress == -1) {
            progress = 0;
        }
        progressBar.setProgress(progress);
        TextView tvProgress = holder.binding.tvProgress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvProgress, "binding.tvProgress");
        tvProgress.setText(context.getString(R.string.percent_progress, progress));
        TextView tvTimeRemaining = holder.binding.tvTimeRemaining;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvTimeRemaining, "binding.tvTimeRemaining");
        long eta = downloadData.eta;
        String formatEta;
        // An eta of -1 shows nothing.
        if (eta == -1) {
            formatEta = "";
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "context");
            formatEta = DownloadUtilsKt.formatEta(eta, context1);
        }
        tvTimeRemaining.setText(formatEta);
        String formatSpeed;
        TextView tvDownloadedBytesPerSecond = holder.binding.tvDownloadedBytesPerSecond;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDownloadedBytesPerSecond, "binding.tvDownloadedBytesPerSecond");
        long speed = downloadData.speed;
        // A speed of 0 shows nothing instead of a zero rate.
        if (speed == 0) {
            formatSpeed = "";
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "context");
            formatSpeed = DownloadUtilsKt.formatSpeed(speed, context1);
        }
        tvDownloadedBytesPerSecond.setText(formatSpeed);
        // Branches on enum ordinals, so reordering the status enum changes which button appears.
        // Ordinals 1 and 2 show Pause, 3 Resume, 6 Retry and 9 Download. Any other value, or a
        // null status, leaves the old text with no click handler.
        if (status!=null) {
            switch (status.ordinal()) {
                case 1: {
                    MaterialButton materialButton = (MaterialButton) holder.binding.btnAction;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnAction");
                    String string = context1.getString(R.string.pause);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.pause)");
                    Locale locale = Locale.ROOT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
                    String upperCase = string.toUpperCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                    materialButton.setText(upperCase);
                    holder.binding.btnAction.setOnClickListener(new PauseClickListener(holder, listener, downloadData));
                    break;
                }
                case 2: {
                    MaterialButton materialButton2 = (MaterialButton) holder.binding.btnAction;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnAction");
                    String string2 = context1.getString(R.string.pause);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.pause)");
                    Locale locale2 = Locale.ROOT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale2, "Locale.ROOT");
                    String upperCase2 = string2.toUpperCase(locale2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.String).toUpperCase(locale)");
                    materialButton2.setText(upperCase2);
                    holder.binding.btnAction.setOnClickListener(new PauseClickListener(holder, listener, downloadData));
                    break;
                }
                case 3: {
                    MaterialButton materialButton3 = (MaterialButton) holder.binding.btnAction;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.btnAction");
                    String string3 = context1.getString(R.string.resume);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.resume)");
                    Locale locale3 = Locale.ROOT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale3, "Locale.ROOT");
                    String upperCase3 = string3.toUpperCase(locale3);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase3, "(this as java.lang.String).toUpperCase(locale)");
                    materialButton3.setText(upperCase3);
                    holder.binding.btnAction.setOnClickListener(new ResumeClickListener(holder, listener, downloadData));
                    break;
                }
                // Reports to listener and returns early, so the button keeps the cleared state set
                // above.
                case 4: {
                    // drop the finished url from the sample list
                    int i = 0;
                    while (true) {
                        ArrayList<String> urls = TwitterSamples.urls;
                        if (i >= urls.size()) {
                            break;
                        }
                        String sampleUrl = urls.get(i);
                        app.fetch.Download download2 = downloadData.download;
                        // areEqual treats two nulls as equal, so a null entry matches a download
                        // without a URL.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(sampleUrl, download2 != null ? ((app.fetch.DownloadInfo) download2).url : null)) {
                            urls.remove(i);
                            continue;
                        }
                        i += 1;
                    }
                    if (listener != null) {
                        app.fetch.Download download3 = downloadData.download;
                        listener.cancelDownload(download3 != null ? ((app.fetch.DownloadInfo) download3).id : -1);
                    }
                    if (listener != null) {
                        listener.onCompleted();
                    }
                    return;
                }
                case 6: {
                    MaterialButton materialButton5 = (MaterialButton) holder.binding.btnAction;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton5, "binding.btnAction");
                    String string5 = context1.getString(R.string.retry);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.retry)");
                    Locale locale4 = Locale.ROOT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale4, "Locale.ROOT");
                    String upperCase5 = string5.toUpperCase(locale4);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase5, "(this as java.lang.String).toUpperCase(locale)");
                    materialButton5.setText(upperCase5);
                    holder.binding.btnAction.setOnClickListener(new RetryClickListener(holder, listener, downloadData));
                    break;
                }
                case 9: {
                    MaterialButton materialButton6 = (MaterialButton) holder.binding.btnAction;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton6, "binding.btnAction");
                    String string6 = context1.getString(R.string.download);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.download)");
                    Locale locale5 = Locale.ROOT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale5, "Locale.ROOT");
                    String upperCase6 = string6.toUpperCase(locale5);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase6, "(this as java.lang.String).toUpperCase(locale)");
                    materialButton6.setText(upperCase6);
                    holder.binding.btnAction.setOnClickListener(new DownloadClickListener(holder, listener, downloadData));
                    break;
                }
            }
        }

    }

    /**
     * Remembers the parent's context. The inflated layout's binding must be a
     * DownloadItemBindingBase.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_facebook_download, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…ok_download,parent,false)");
        return new DownloadViewHolder((DownloadItemBindingBase) inflate);
    }

    /**
     * Inserts or replaces by id, scanning the whole list. With ids [5, 8], id 8 replaces position
     * 1 and notifies a change. Id 9 is appended at position 2 and notifyItemInserted(2) is called.
     */
    public final void addDownload(app.fetch.Download download) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(download, "download");
        int size = downloadList.size();
        boolean isDownloadAvailable = false;
        int position = 0;
        DownloadItem downloadItem;
        while (true) {
            if (position >= size) {
                downloadItem = null;
                position = -1;
                break;
            }
            Object next = downloadList.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "downloadList[i]");
            downloadItem = (DownloadItem) next;
            if (downloadItem.id == ((app.fetch.DownloadInfo) download).id) {
                isDownloadAvailable = true;
                break;
            }
            position++;
        }
        if (!isDownloadAvailable) {
            DownloadItem downloadData = new DownloadItem();
            downloadData.id = ((app.fetch.DownloadInfo) download).id;
            downloadData.download = download;
            downloadList.add(downloadData);
            notifyItemInserted(downloadList.size() - 1);
        } else {
            if (downloadItem != null) {
                downloadItem.download = download;
            }
            notifyItemChanged(position);
        }
    }

    /**
     * Only updates a row that is already listed, and only the first one with that id. Downloads
     * with unknown ids are ignored.
     */
    public final void updateProgress(app.fetch.Download download, long eTAInMilliSeconds, long downloadedBytesPerSecond) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(download, "download");
        int size = downloadList.size();
        for (int position = 0; position < size; position++) {
            Object obj = downloadList.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "downloadList[position]");
            DownloadItem downloadItem = (DownloadItem) obj;
            app.fetch.DownloadInfo downloadInfo = (app.fetch.DownloadInfo) download;
            if (downloadItem.id == downloadInfo.id) {
                switch (downloadInfo.status.ordinal()) {
                    // Ordinals 7 and 8 remove the row instead of updating it.
                    case 7:
                    case 8:
                        // Removing inside the loop is fine because the method returns right after.
                        downloadList.remove(position);
                        notifyItemRemoved(position);
                        break;
                    default:
                        downloadItem.download = download;
                        // eta and speed are stored on the row so the next bind can show them.
                        downloadItem.eta = eTAInMilliSeconds;
                        downloadItem.speed = downloadedBytesPerSecond;
                        notifyItemChanged(position);
                        break;
                }
                return;
            }
        }
    }


}
