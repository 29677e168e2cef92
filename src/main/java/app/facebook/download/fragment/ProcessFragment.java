/*
 * Runs and displays the downloads for the URLs in FacebookQueue. onViewCreated wires the lazily
 * built DownloadAdapter to the RecyclerView and builds a fetch instance for the
 * FaceBookListActivity namespace. It then closes any earlier instance and enqueues one request per
 * URL, each tagged with a fixed group id. onResume loads that group and registers
 * DownloadProgressListener, and onPause unregisters it, so adapter updates flow only while the
 * fragment is resumed. Every method that uses fetch throws UninitializedPropertyAccessException if
 * it runs before onViewCreated has set it.
 */
package app.facebook.download.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.download.adapter.DownloadAdapter;
import app.download.facebook.sample.FacebookQueue;
import app.ui.binding.ProgressListBinding;
import app.ui.callback.DownloadActionListener;
import app.ui.callback.FragmentCallback;

import com.daldelin.socialvideo.download.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Shows downloads of the FacebookQueue entries. Pause, resume, cancel and retry from the adapter are
 * passed by id to the fetch instance.
 */
public final class ProcessFragment extends BaseFacebookFragment implements DownloadActionListener {
    /**
     * getProcessAdapter builds the adapter on first call. The RecyclerView, the action callback
     * and DownloadProgressListener all share that one object.
     */
    public final Lazy adapterHolder = kotlin.LazyKt.lazy(ProcessAdapterFactory.INSTANCE);
    public ProgressListBinding binding;
    /**
     * Null until onViewCreated, and replaced with a new instance each time the view is created.
     */
    public app.fetch.Fetch fetch;
    /**
     * Receives the completion event; onCompleted skips the event when this is null.
     */
    public final FragmentCallback host;
    /**
     * Created once per fragment, so the same object is added in onResume and removed in onPause.
     */
    public final app.fetch.FetchListener fetchListener = new DownloadProgressListener(this);

    /** The system recreates the fragment through this one; its host is then null. */
    public ProcessFragment() {
        this(null);
    }

    public ProcessFragment(FragmentCallback host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment manager attaches the returned root itself.
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.fragment_process, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "DataBindingUtil.inflate(…rocess, container, false)");
        ProgressListBinding progressBinding = (ProgressListBinding) bind;
        this.binding = progressBinding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = progressBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        app.fetch.Fetch fetch = this.fetch;
        if (fetch != null) {
            app.fetch.FetchImpl fetchImpl = (app.fetch.FetchImpl) fetch;
            // -1246295935 is the group id given to every request in onViewCreated. The loaded
            // downloads go to DownloadGroupCallback together with this fragment. The cast requires
            // fetch to be a FetchImpl.
            fetchImpl.getDownloadsInGroup(-1246295935, new unnamed.DownloadGroupCallback<>(0, this));
            // The listener is added after the group request is issued. From here until onPause,
            // events reach the adapter.
            fetchImpl.addListener(this.fetchListener);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fetch");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        app.fetch.Fetch fetch = this.fetch;
        if (fetch != null) {
            // Pairs with addListener in onResume, so no download events reach the adapter while
            // the fragment is paused.
            fetch.removeListener(this.fetchListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProgressListBinding progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = progressBinding.rvProgress;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProgress");
        // The adapter is attached before any request is enqueued, so it is in place for the first
        // events.
        recyclerView.setAdapter(getProcessAdapter());
        DownloadAdapter processAdapter = getProcessAdapter();
        Objects.requireNonNull(processAdapter);
        Intrinsics.checkNotNullParameter(this, "listener");
        // Pause, resume, cancel, retry and completion actions from the rows call back into this
        // fragment.
        processAdapter.setCallback(this);
        Context context = this.activity;
        if (context == null) {
            context = requireContext();
        }
        Intrinsics.checkNotNullExpressionValue(context, "mContext ?: requireContext()");
        app.fetch.FetchConfiguration.Builder fetchConfigBuilder = new app.fetch.FetchConfiguration.Builder(context);
        // Up to four queued requests run together; the others wait.
        fetchConfigBuilder.setDownloadConcurrentLimit(4);
        fetchConfigBuilder.setHttpDownloader(new app.fetch.okhttp.OkHttpDownloader(app.fetchcore.Downloader.FileDownloaderType.PARALLEL));
        // FetchInstanceProvider ignores the namespace and always returns this.fetch.
        fetchConfigBuilder.setNamespace("FaceBookListActivity");
        Context notificationContext = this.activity;
        if (notificationContext == null) {
            notificationContext = requireContext();
        }
        Intrinsics.checkNotNullExpressionValue(notificationContext, "mContext ?: requireContext()");
        // Notifications resolve their fetch through this fragment, so they act on whichever
        // instance this.fetch currently holds.
        fetchConfigBuilder.notificationManager = new FetchInstanceProvider(this, notificationContext);
        app.fetch.FetchConfiguration fetchConfig = fetchConfigBuilder.build();
        app.fetch.Fetch previous = this.fetch;
        this.fetch = app.fetch.Fetch.Impl.getInstance(fetchConfig);
        // The previous view's instance is closed once the new one holds the namespace.
        if (previous != null) {
            previous.close();
        }
        ArrayList<app.fetch.Request> requests = new ArrayList<>();
        // One request per queued URL, saved to the path FacebookQueue.getFilePath returns for it.
        for (String url : FacebookQueue.urls) {
            Intrinsics.checkNotNullExpressionValue(url, "sampleUrl");
            String filePath = FacebookQueue.getFilePath(url);
            requests.add(new app.fetch.Request(url, filePath));
        }
        // Tag every request with the id the listener in onResume is registered for
        Iterator<app.fetch.Request> iterator = requests.iterator();
        while (iterator.hasNext()) {
            iterator.next().groupId = -1246295935;
        }
        app.fetch.Fetch fetch = this.fetch;
        if (fetch != null) {
            // All requests go to fetch in a single enqueue call. This runs on every view creation,
            // so each recreated view enqueues the whole queue again.
            app.fetch.Fetch.DefaultImpls.enqueue(fetch, requests, null, 2, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void resumeDownload(int id) {
        // Each action passes the adapter's download id straight to fetch, and all four actions
        // throw if fetch is not yet set.
        app.fetch.Fetch fetch = this.fetch;
        if (fetch != null) {
            fetch.resume(id);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void pauseDownload(int id) {
        app.fetch.Fetch fetch = this.fetch;
        if (fetch != null) {
            fetch.pause(id);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void cancelDownload(int id) {
        app.fetch.Fetch fetch = this.fetch;
        if (fetch != null) {
            // Cancel is mapped to fetch.remove; there is no separate cancel call.
            fetch.remove(id);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onCompleted() {
        FragmentCallback fragmentCallback = this.host;
        if (fragmentCallback != null) {
            // Tells the host that a download finished, using the event name
            // FacebookFragmentCompleted. A fragment recreated by the system has no host and sends
            // nothing.
            fragmentCallback.onEvent("FacebookFragmentCompleted");
        }
    }

    @Override
    public void retryDownload(int id) {
        app.fetch.Fetch fetch = this.fetch;
        if (fetch != null) {
            fetch.retry(id);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    public final DownloadAdapter getProcessAdapter() {
        // DownloadProgressListener calls this on every event, so the first event builds the
        // adapter if the view has not already done so.
        return (DownloadAdapter) this.adapterHolder.getValue();
    }
}
