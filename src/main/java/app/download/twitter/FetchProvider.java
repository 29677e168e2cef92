package app.download.twitter;

import android.content.Context;

import app.fetch.DefaultFetchNotificationManager;
import app.fetch.Fetch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out the fragment's fetch instance for any namespace.
 */
public final class FetchProvider extends DefaultFetchNotificationManager {

    public final ProgressFragment fragment;

    public FetchProvider(ProgressFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * The namespace is ignored. Every caller gets fragment.fetch as it stands at call time, which
     * is null until onViewCreated() assigns it.
     */
    @Override
    public Fetch getFetchInstanceForNamespace(String namespace) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        return fragment.fetch;
    }

}
