/*
 * Notification manager that answers every namespace with the host ProcessFragment's current fetch
 * field, read anew at each call.
 */
package app.insta.download.ui;

import android.content.Context;

public final class FetchNamespaceProvider extends app.fetch.DefaultFetchNotificationManager {
  public final ProcessFragment host;

  public FetchNamespaceProvider(ProcessFragment host, Context context) {
    super(context);
    this.host = host;
  }

  @Override
  public app.fetch.Fetch getFetchInstanceForNamespace(String namespace) {
    return host.fetch;
  }
}
