/*
 * Fragment that runs a queue of downloads through a Fetch instance and lists them with a lazily
 * built DownloadAdapter. onCreateView inflates the binding, and onViewCreated attaches the
 * adapter, builds a new Fetch configuration, closes any earlier instance and enqueues one request
 * per InstaQueue URL under a fixed group id. onResume reloads that group and registers
 * fetchListener, and onPause unregisters it. Row buttons come back through DownloadActionListener
 * and map to Fetch resume, pause, remove and retry, while onCompleted reports to the
 * FragmentCallback.
 */
package app.insta.download.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProgressListBinding;
import app.ui.callback.DownloadActionListener;
import app.ui.callback.FragmentCallback;
import app.download.list.DownloadAdapter;
import app.media.saver.core.insta.sample.InstaQueue;

import app.fetch.Request;

import com.daldelin.socialvideo.download.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DownloadGroupCallback;

public final class ProcessFragment extends BaseInstaFragment implements DownloadActionListener {
    /**
     * Set in onCreateView and read by onViewCreated; it is reused, not reinflated, across that
     * pair.
     */
    public ProgressListBinding binding;
    /**
     * Null until onViewCreated; every method below that needs it throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public app.fetch.Fetch fetch;
    /**
     * Null when built through the no-argument constructor; onCompleted then sends nothing.
     */
    public final FragmentCallback callback;
    /**
     * getAdapter always returns the one instance held here, so the adapter given to the
     * RecyclerView and the one holding this listener are the same object.
     */
    public final kotlin.Lazy adapterProvider;

    /**
     * Registered only between onResume and onPause.
     */
    public final app.fetch.FetchListener fetchListener;

    /** The system recreates the fragment through this one; its host is then null. */
    public ProcessFragment() {
        this(null);
    }

    public ProcessFragment(final FragmentCallback callback) {
        this.callback = callback;
        this.adapterProvider = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);

        // Created once, so onPause and onResume hand the same listener object to fetch.
        this.fetchListener = new DownloadStatusListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_process, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…rocess, container, false)");
        binding = (ProgressListBinding) inflate;
        View mView;
        if(binding != null){
            mView = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(mView, "binding.root");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return mView;
    }

    @Override
    public void onPause() {
        super.onPause();
        app.fetch.Fetch fetch = this.fetch;
        if(fetch != null){
            // Undoes the addListener made in onResume, using the same listener object.
            fetch.removeListener(fetchListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        app.fetch.Fetch fetch = this.fetch;
        if(fetch != null){
            // Assumes the instance from getInstance is a FetchImpl; any other class throws
            // ClassCastException here.
            app.fetch.FetchImpl fetchImpl = (app.fetch.FetchImpl) fetch;
            // group id given to the sample requests in onViewCreated
            fetchImpl
                    .getDownloadsInGroup(
                            -1246295935, new DownloadGroupCallback<>(1, this)
                    );
            fetchImpl.addListener(fetchListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProgressListBinding binding = this.binding;
        if(binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.rvProgress;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProgress");
        recyclerView.setAdapter(getAdapter());
        // The adapter's click handlers and ordinal-4 rows call back into this fragment.
        getAdapter().listener = this;


        // A null or non-Context activity fails the instanceof test, so requireContext is used
        // instead.
        Context context = this.activity;

        app.fetch.FetchConfiguration.Builder builder = new app.fetch.FetchConfiguration.Builder(context instanceof Context ? context : this.requireContext());
        // At most four downloads run at once.
        builder.setDownloadConcurrentLimit(4);
        builder.setHttpDownloader(new app.fetch.okhttp.OkHttpDownloader(app.fetchcore.Downloader.FileDownloaderType.PARALLEL));
        // The namespace keeps this Fetch's downloads apart from those of other namespaces.
        builder.setNamespace("InstaDownloadActivity");


        Context notificationContext = this.activity;
        FetchNamespaceProvider notificationManager = new FetchNamespaceProvider(this, notificationContext instanceof Context ? notificationContext : this.requireContext());


        // Assigned as a field because the builder call above takes no notification manager.
        builder.notificationManager = notificationManager;


        app.fetch.FetchConfiguration fetchConfiguration = builder.build();

        // Kept so the old instance can be closed only after its replacement exists.
        app.fetch.Fetch previous = fetch;
        fetch = app.fetch.Fetch.Impl.getInstance(fetchConfiguration);
        // The previous view's instance is closed once the new one holds the namespace.
        if (previous != null) {
            previous.close();
        }

        List requests = new ArrayList();
        // urls starts empty in InstaQueue, so the request list is empty unless entries are
        // added first.
        for (String sampleUrl : InstaQueue.urls) {
            Intrinsics.checkNotNullExpressionValue(sampleUrl, "sampleUrl");
            requests.add(
                    new Request(
                            sampleUrl,
                            InstaQueue.buildLocalPath(sampleUrl)
                    )
            );
        }

        Iterator iterator = requests.iterator();
        // Every request gets the same value that onResume passes, so the two numbers must stay equal.
        while (iterator.hasNext()) {
            ((Request) iterator.next()).groupId = -1246295935;
        }

        app.fetch.Fetch fetch = this.fetch;
        if(fetch != null){
            // Runs on every onViewCreated, so a recreated view enqueues the InstaQueue URLs again
            // on the new instance.
            app.fetch.Fetch.DefaultImpls.enqueue(fetch, requests, null, 2, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void resumeDownload(int downloadId) {
        app.fetch.Fetch fetch = this.fetch;
        if(fetch != null){
            // Ids come from row buttons and may be -1 when a row has no download.
            fetch.resume(downloadId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void pauseDownload(int downloadId) {
        app.fetch.Fetch fetch = this.fetch;
        if(fetch != null){
            fetch.pause(downloadId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void cancelDownload(int downloadId) {
        app.fetch.Fetch fetch = this.fetch;
        if(fetch != null){
            // cancelDownload is served by Fetch.remove; the adapter calls it while binding
            // ordinal-4 rows.
            fetch.remove(downloadId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    @Override
    public void onCompleted() {
        if(callback != null){
            // The host tells this event apart from others by this exact string.
            callback.onEvent("InstaFragmentCompleted");
        }
    }

    @Override
    public void retryDownload(int downloadId) {
        app.fetch.Fetch fetch = this.fetch;
        if(fetch != null){
            fetch.retry(downloadId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fetch");
            throw null;
        }
    }

    public final DownloadAdapter getAdapter() {
        // The lazy holds an Object, so the value is cast back to DownloadAdapter.
        return (DownloadAdapter) this.adapterProvider.getValue();
    }
}
