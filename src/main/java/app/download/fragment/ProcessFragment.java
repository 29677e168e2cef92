/*
 * Fragment that lists the downloads for the URLs queued in JoshQueue.urls and forwards row actions
 * to a fetch instance. onViewCreated builds the fetch with one concurrent download, turns each
 * queued URL into a request for a file under the Josh video folder, tags every request with one
 * group value and enqueues them all. onResume loads that group and registers fetchListener, and
 * onPause unregisters it, so fetch must be created in onViewCreated before either runs. The
 * DownloadActionListener methods map resume, pause, cancel and retry onto the fetch by id, and
 * onCompleted raises JoshFragmentCompleted on the host callback.
 */
package app.download.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.holder.DownloadAdapter;
import app.download.parse.JoshQueue;
import app.storage.MediaDirectories;
import app.ui.binding.ProgressListBinding;
import app.ui.callback.DownloadActionListener;
import app.ui.callback.FragmentCallback;

import com.daldelin.socialvideo.download.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ProcessFragment extends BaseDownloadFragment implements DownloadActionListener {
    /**
     * Only onCompleted uses it, and that method skips the event when it is null.
     */
    public final FragmentCallback listener;
    /**
     * Created in onViewCreated; every method here that uses it throws if it is still null.
     */
    public app.fetch.Fetch fetch;

    /**
     * Built by DownloadAdapterFactory.INSTANCE on the first getAdapter call and reused after that.
     */
    public final kotlin.Lazy adapterLazy;
    public final app.fetch.FetchListener fetchListener;
    /**
     * Set in onCreateView and read in onViewCreated.
     */
    public ProgressListBinding binding;


    /** The system recreates the fragment through this one; its host is then null. */
    public ProcessFragment() {
        this(null);
    }

    public ProcessFragment(FragmentCallback fragmentCallback) {

        listener = fragmentCallback;
        adapterLazy = kotlin.LazyKt.lazy(DownloadAdapterFactory.INSTANCE);
        // Built once, so onPause and onResume both pass the very same listener object to the fetch.
        fetchListener = new FetchDownloadListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root and the system attaches it
        // to the container.
        final ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_process, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.inflate(\u2026rocess, container, false)");
        binding = (ProgressListBinding) viewBinding;
        ProgressListBinding progressListBinding = binding;
        if (progressListBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return progressListBinding.getRoot();
    }

    @Override
    public void onPause() {

        // Removes the same fetchListener object that onResume added, so fetch events stop reaching
        // this fragment while it is paused.
        super.onPause();
        app.fetch.Fetch currentFetch = fetch;
        if (currentFetch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }

        currentFetch.removeListener(fetchListener);
    }

    /**
     * Calls getDownloadsInGroup with the value stamped on every request in onViewCreated, then
     * passes fetchListener to addListener. fetch must already exist.
     */
    @Override
    public void onResume() {

        super.onResume();
        app.fetch.Fetch currentFetch = fetch;
        if (currentFetch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }

        // The cast assumes the instance returned by Fetch.Impl.getInstance is a FetchImpl.
        app.fetch.FetchImpl fetchImpl = (app.fetch.FetchImpl) currentFetch;
        fetchImpl.getDownloadsInGroup(-1246295935, new unnamed.DownloadGroupCallback<>(2, this));
        fetchImpl.addListener(fetchListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ProgressListBinding progressListBinding = binding;
        if (progressListBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = progressListBinding.rvProgress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProgress");
        // getAdapter returns the same lazily built instance each time, so a recreated view reuses
        // the rows it already holds.
        recyclerView.setAdapter(getAdapter());
        DownloadAdapter adapter = getAdapter();
        Objects.requireNonNull(adapter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "listener");
        // Row buttons call back into this fragment's resume, pause, cancel, retry and onCompleted
        // methods.
        adapter.listener = this;
        // activity may be unset here. requireContext throws if the fragment is not attached.
        Context context = activity;
        if (context == null) {
            context = requireContext();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "mContext?:requireContext()");
        app.fetch.FetchConfiguration.Builder builder = new app.fetch.FetchConfiguration.Builder(context);
        // At most one download runs at a time; the rest wait in the queue.
        builder.setDownloadConcurrentLimit(1);
        builder.setHttpDownloader(new app.fetch.okhttp.OkHttpDownloader(app.fetchcore.Downloader.FileDownloaderType.PARALLEL));
        builder.setNamespace("JoshListActivity");
        Context notificationContext = activity;
        if (notificationContext == null) {
            notificationContext = requireContext();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationContext, "mContext?:requireContext()");
        // The notification manager is built from this fragment and the same fallback context.
        builder.notificationManager = new NamespaceFetchProvider(this, notificationContext);
        app.fetch.Fetch previous = fetch;
        fetch = app.fetch.Fetch.Impl.getInstance(builder.build());
        // The previous view's instance is closed once the new one holds the namespace.
        if (previous != null) {
            previous.close();
        }
        // Every call rebuilds requests from the whole of JoshQueue.urls, not only the URLs added
        // since the previous call.
        ArrayList urlList = new ArrayList();
        for (String url : JoshQueue.urls) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "sampleUrl");
            Uri fileUri = Uri.parse(url);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileUri, "uri");
            String filePath = MediaDirectories.videoDir + "/" + "Josh" + "/" + fileUri.getLastPathSegment();
            // A URL whose target resolves outside the Josh folder, for instance one whose last
            // segment is .., is skipped instead of enqueued.
            if (!isInsideFolder(new File(MediaDirectories.videoDir + "/" + "Josh"), new File(filePath))) {
                continue;
            }
            urlList.add(new app.fetch.Request(url, filePath));
        }
        // Every request gets the same group value, which onResume later passes to getDownloadsInGroup.
        for (Object request : urlList) {
            ((app.fetch.Request) request).groupId = -1246295935;
        }
        app.fetch.Fetch currentFetch = fetch;
        if (currentFetch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }

        app.fetch.Fetch.DefaultImpls.enqueue(currentFetch, urlList, null, 2, null);
    }

    /**
     * This and the other action methods pass the row's id straight to fetch, -1 when the row had
     * no download, and throw if onViewCreated has not created fetch yet.
     */
    @Override
    public void resumeDownload(int downloadId) {
        app.fetch.Fetch currentFetch = fetch;
        if (currentFetch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }

        currentFetch.resume(downloadId);
    }

    @Override
    public void pauseDownload(int downloadId) {
        app.fetch.Fetch currentFetch = fetch;
        if (currentFetch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }

        currentFetch.pause(downloadId);
    }

    @Override
    public void cancelDownload(int downloadId) {
        app.fetch.Fetch currentFetch = fetch;
        if (currentFetch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }

        // Cancelling is carried out as remove on the fetch, by id.
        currentFetch.remove(downloadId);
    }

    @Override
    public void onCompleted() {
        FragmentCallback fragmentCallback = listener;
        if (fragmentCallback != null) {
            // The host receives this event once a row reports a completed download.
            fragmentCallback.onEvent("JoshFragmentCompleted");
        }
    }

    @Override
    public void retryDownload(int downloadId) {
        app.fetch.Fetch currentFetch = fetch;
        if (currentFetch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }

        currentFetch.retry(downloadId);
    }

    public final DownloadAdapter getAdapter() {

        return (DownloadAdapter) adapterLazy.getValue();
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before the check,
     * and the appended separator keeps a sibling such as Josh2 from matching Josh. Any IOException
     * counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
