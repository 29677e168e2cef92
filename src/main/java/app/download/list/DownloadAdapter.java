/*
 * Shows active downloads as rows kept in downloadList, one row per download id. addDownload
 * inserts a row for an unseen id or swaps in the new download object for a known one.
 * updateDownload refreshes download, eta and speed for a matching row, or drops the row when its
 * status ordinal is 7 or 8. onBindViewHolder draws the title from the url's last path segment, the
 * status text, progress, eta and speed, then chooses the button action from the status ordinal.
 * Every list change is paired with the matching notify call, so adapter positions stay equal to
 * list indices.
 */
package app.download.list;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativeholder.DownloadClickListener;
import app.ads.nativeholder.DownloadViewHolder;
import app.ads.nativeholder.PauseClickListener;
import app.ads.nativeholder.ResumeClickListener;
import app.ads.nativeholder.RetryClickListener;

import app.download.facebook.ui.DownloadItem;
import app.ui.binding.DownloadItemBindingBase;
import app.ui.callback.DownloadActionListener;
import app.download.util.DownloadUtilsKt;
import app.media.saver.core.insta.sample.InstaQueue;

import app.fetch.Status;

import com.daldelin.socialvideo.download.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display order equals adapter position, so any direct edit of this list needs a matching
     * notify call or RecyclerView falls out of step.
     */
    public final ArrayList<DownloadItem> downloadList = new ArrayList<>();
    /**
     * May be null. Bind passes it unchecked into the click listeners, and only the ordinal 4
     * branch tests it before use.
     */
    public DownloadActionListener listener;
    /**
     * Reassigned from the parent on every onCreateViewHolder; onBindViewHolder takes its context
     * from the binding root instead.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return downloadList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a DownloadViewHolder.
        final DownloadViewHolder holder = (DownloadViewHolder) viewHolder;

        DownloadItem downloadData = downloadList.get(position);
        DownloadActionListener listener = this.listener;
        DownloadItemBindingBase binding = holder.binding;
        Context context = binding.getRoot().getContext();
        // Holders are recycled, so the previous row's click action is cleared first; rows with a
        // null status or an unmatched ordinal end up with no action.
        binding.btnAction.setOnClickListener(null);
        binding.btnAction.setEnabled(true);

        String url = downloadData.download != null ? ((app.fetch.DownloadInfo) downloadData.download).url : null;
        // A missing url is parsed as an empty string, so Uri.parse always gets a non-null
        // argument.
        Uri uri = Uri.parse(url != null ? url : "");
        Status status = downloadData.download != null ? ((app.fetch.DownloadInfo) downloadData.download).status : null;
        binding.tvTitle.setText(uri.getLastPathSegment());
        binding.tvStatus.setText(status != null ? DownloadUtilsKt.getStatusText(status, context) : null);

        int progress = downloadData.download != null ? ((app.fetch.DownloadInfo) downloadData.download).getProgress() : 0;
        // A progress of -1 is clamped, so the bar and the percent text both show 0 rather than -1.
        if (progress == -1) {
            progress = 0;
        }
        binding.progressBar.setProgress(progress);
        binding.tvProgress.setText(context.getString(R.string.percent_progress, progress));
        // An eta of -1 and a speed of 0 blank their fields instead of being formatted.
        binding.tvTimeRemaining.setText(downloadData.eta == -1L
                ? "" : DownloadUtilsKt.formatEta(downloadData.eta, context));
        binding.tvDownloadedBytesPerSecond.setText(downloadData.speed != 0L
                ? DownloadUtilsKt.formatSpeed(downloadData.speed, context) : "");

        // With no download attached the status is null, and the row keeps only the cleared button
        // set above.
        if (status == null) {
            return;
        }
        // The status ordinal decides which action the button offers
        int ordinal = status.ordinal();
        // Ordinals 1 and 2 share the pause action. The button text is upper-cased with Locale.ROOT
        // so the result does not depend on the device locale.
        if (ordinal == 1 || ordinal == 2) {
            binding.btnAction.setText(context.getString(R.string.pause).toUpperCase(Locale.ROOT));
            binding.btnAction.setOnClickListener(new PauseClickListener(holder, listener, downloadData));
        } else if (ordinal == 3) {
            binding.btnAction.setText(context.getString(R.string.resume).toUpperCase(Locale.ROOT));
            binding.btnAction.setOnClickListener(new ResumeClickListener(holder, listener, downloadData));
        } else if (ordinal == 4) {
            // Ordinal 4 sets no button. Each bind of such a row removes the download's url from
            // the shared InstaQueue list and notifies the listener again.
            ArrayList<String> urls = InstaQueue.urls;
            // Decrementing i after a remove re-checks the element that shifted into slot i, so
            // every copy is removed: [a, a, b] becomes [b].
            for (int i = 0; i < urls.size(); i++) {
                if (Objects.equals(urls.get(i),
                        downloadData.download != null ? ((app.fetch.DownloadInfo) downloadData.download).url : null)) {
                    urls.remove(i--);
                }
            }
            if (listener != null) {
                // A row without a download sends -1 as the id.
                listener.cancelDownload(
                        downloadData.download != null ? ((app.fetch.DownloadInfo) downloadData.download).id : -1);
                listener.onCompleted();
            }
        } else if (ordinal == 6) {
            binding.btnAction.setText(context.getString(R.string.retry).toUpperCase(Locale.ROOT));
            binding.btnAction.setOnClickListener(new RetryClickListener(holder, listener, downloadData));
        } else if (ordinal == 9) {
            binding.btnAction.setText(context.getString(R.string.download).toUpperCase(Locale.ROOT));
            binding.btnAction.setOnClickListener(new DownloadClickListener(holder, listener, downloadData));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        DownloadItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_facebook_download, parent, false);
        return new DownloadViewHolder(binding);
    }

    /**
     * Linear search by id. New ids are appended and notified at the last index; a known id only
     * has its download replaced, while eta and speed stay as they were.
     */
    public final void addDownload(@NonNull app.fetch.Download download) {
        int index = -1;
        boolean found = false;

        DownloadItem item = null;
        for (int i = 0, n = downloadList.size(); i < n; i++) {
            item = downloadList.get(i);
            if (item.id == ((app.fetch.DownloadInfo) download).id) {
                index = i;
                found = true;
                break;
            }
        }

        if (!found) {
            item = new DownloadItem();
            item.id = ((app.fetch.DownloadInfo) download).id;
            item.download = download;
            downloadList.add(item);
            notifyItemInserted(downloadList.size() - 1);
            return;
        }

        if (item != null) {
            item.download = download;
        }

        notifyItemChanged(index);
    }

    /**
     * Only the first row with the same id is touched. An unknown id is ignored, because unlike
     * addDownload this method never inserts.
     */
    public final void updateDownload(@NonNull app.fetch.Download download, long etaMs, long speedBytes) {
        for (int i = 0, n = downloadList.size(); i < n; i++) {
            DownloadItem item = downloadList.get(i);
            app.fetch.DownloadInfo info = (app.fetch.DownloadInfo) download;
            if (item.id == info.id) {
                int ordinal = info.status.ordinal();
                // Ordinals 7 and 8 remove the row instead of updating it. The break right after is
                // needed because removal shifts later indices and leaves n stale.
                if (ordinal == 7 || ordinal == 8) {
                    downloadList.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
                item.download = download;
                item.eta = etaMs;
                item.speed = speedBytes;
                notifyItemChanged(i);
                break;
            }
        }
    }
}
