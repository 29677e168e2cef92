/*
 * Notification manager for a ProcessFragment's downloads; it answers every fetch-instance request
 * with that fragment's own fetch.
 */
package app.facebook.download.fragment;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FetchInstanceProvider extends app.fetch.DefaultFetchNotificationManager {
    public final ProcessFragment fragment;

    public FetchInstanceProvider(ProcessFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public app.fetch.Fetch getFetchInstanceForNamespace(String namespace) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        // Throws UninitializedPropertyAccessException if getFetchInstanceForNamespace is called
        // before ProcessFragment assigns fetch in onViewCreated.
        app.fetch.Fetch fetch = this.fragment.fetch;
        if (fetch != null) {
            return fetch;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fetch");
        throw null;
    }
}
