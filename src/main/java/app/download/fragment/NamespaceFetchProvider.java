/*
 * Notification manager for downloads that gives ProcessFragment's fetch field for every namespace.
 * The field is read at each call, so a later reassignment is picked up.
 */
package app.download.fragment;

import android.content.Context;

public final class NamespaceFetchProvider extends app.fetch.DefaultFetchNotificationManager {
    public final ProcessFragment owner;

    public NamespaceFetchProvider(ProcessFragment processFragment, Context context) {
        super(context);
        this.owner = processFragment;
    }

    @Override
    public app.fetch.Fetch getFetchInstanceForNamespace(String namespace) {
        app.fetch.Fetch fetch = this.owner.fetch;
        return fetch;
    }
}
