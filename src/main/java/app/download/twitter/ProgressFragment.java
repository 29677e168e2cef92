package app.download.twitter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativeholder.DownloadAdapter;
import app.twitter.sample.TwitterQueue;
import app.ui.binding.ProgressListBinding;
import app.ui.callback.DownloadActionListener;
import app.ui.callback.FragmentCallback;

import app.fetch.Fetch;
import app.fetch.FetchConfiguration;
import app.fetch.FetchListener;
import app.fetch.Request;

import com.daldelin.socialvideo.download.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows the queued Twitter downloads in a list and forwards the adapter's pause, resume, cancel
 * and retry actions to this fragment's own fetch instance.
 */
public final class ProgressFragment extends TwitterBaseFragment implements DownloadActionListener {

    public final Lazy adapterLazy;
    public final FetchListener fetchListener;
    public final FragmentCallback listener;

    public ProgressListBinding binding;
    public Fetch fetch;

    /** The system recreates the fragment through this one; its host is then null. */
    public ProgressFragment() {
        this(null);
    }

    public ProgressFragment(FragmentCallback listener) {
        this.listener = listener;
        this.adapterLazy = LazyKt.lazy(ProgressAdapterFactory.INSTANCE);
        this.fetchListener = new DownloadProgressListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The cast below requires fragment_process to bind to ProgressListBinding.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_process, container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.inflate(\u2026rocess, container, false)");
        this.binding = (ProgressListBinding) viewBinding;

        ProgressListBinding progressListBinding = binding;
        if (progressListBinding != null) {
            View root = progressListBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Passes the fetch the same fetchListener object that onResume() passes, so keep it one final
     * instance that both calls refer to.
     */
    @Override
    public void onPause() {
        super.onPause();
        Fetch currentFetch = this.fetch;
        if (currentFetch != null) {
            currentFetch.removeListener(this.fetchListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Fetch currentFetch = this.fetch;
        if (currentFetch != null) {
            unnamed.DownloadGroupCallback fetchCallback = new unnamed.DownloadGroupCallback<>(3, this);
            app.fetch.FetchImpl fetchImpl = ((app.fetch.FetchImpl) currentFetch);
            // This id must equal the group id stamped on every queued request in onViewCreated(), or the
            // callback matches none of them.
            fetchImpl.getDownloadsInGroup(-1246295935, fetchCallback);
            fetchImpl.addListener(this.fetchListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProgressListBinding progressListBinding = this.binding;
        if (progressListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = progressListBinding.rvProgress;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProgress");
        recyclerView.setAdapter(getAdapter());
        DownloadAdapter downloadAdapter = getAdapter();
        downloadAdapter.listener = this;

        Context context = this.activity;
        if (context == null) {
            context = requireContext();
        }
        Intrinsics.checkNotNullExpressionValue(context, "mContext?:requireContext()");
        // fetch is assigned only in this method. onPause(), onResume() and the download actions
        // take the null branch and throw if they run before it.
        FetchConfiguration.Builder builder = new FetchConfiguration.Builder(context);
        builder.setDownloadConcurrentLimit(4);
        builder.setHttpDownloader(new app.fetch.okhttp.OkHttpDownloader(app.fetchcore.Downloader.FileDownloaderType.PARALLEL));
        builder.setNamespace("TwitterListActivity");
        Context notificationContext = this.activity;
        if (notificationContext == null) {
            notificationContext = requireContext();
        }
        Intrinsics.checkNotNullExpressionValue(notificationContext, "mContext?:requireContext()");
        // Set the provider before builder.build() is called. It reads fragment.fetch lazily, and that
        // field is still unassigned at this point.
        builder.notificationManager = new FetchProvider(this, notificationContext);
        FetchConfiguration configuration = builder.build();
        Fetch previous = this.fetch;
        this.fetch = Fetch.Impl.getInstance(configuration);
        // The previous view's instance is closed once the new one holds the namespace.
        if (previous != null) {
            previous.close();
        }
        // Builds one request per queued URL. An empty url list still gets passed on below. URLs
        // with the same last path segment get the same save path.
        ArrayList<Request> arrayList = new ArrayList<>();
        for (String url : TwitterQueue.urls) {
            Intrinsics.checkNotNullExpressionValue(url, "sampleUrl");
            arrayList.add(new Request(url, TwitterQueue.buildSavePath(url)));
        }
        Iterator<Request> it = arrayList.iterator();
        while (it.hasNext()) {
            // Group id used to look these downloads up again in onResume()
            it.next().groupId = -1246295935;
        }
        Fetch fetchInstance = this.fetch;
        if (fetchInstance != null) {
            Fetch.DefaultImpls.enqueue(fetchInstance, arrayList, null, 2, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    public final DownloadAdapter getAdapter() {
        return (DownloadAdapter) adapterLazy.getValue();
    }

    /**
     * Each action passes the id through unchanged and needs onViewCreated() to have run first.
     */
    @Override
    public void pauseDownload(int requestId) {
        Fetch currentFetch = fetch;
        if (currentFetch != null) {
            currentFetch.pause(requestId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void resumeDownload(int requestId) {
        Fetch currentFetch = fetch;
        if (currentFetch != null) {
            currentFetch.resume(requestId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void cancelDownload(int downloadIdentifier) {
        Fetch currentFetch = fetch;
        if (currentFetch != null) {
            currentFetch.remove(downloadIdentifier);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void retryDownload(int downloadId) {
        Fetch currentFetch = fetch;
        if (currentFetch != null) {
            currentFetch.retry(downloadId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onCompleted() {
        // With no listener the completion event is dropped.
        if (listener != null) {
            listener.onEvent("TwitterCompletedFragment");
        }
    }
}
