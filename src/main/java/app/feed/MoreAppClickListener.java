/*
 * Click handler for a more-apps row that opens a VIEW intent on the app store details page for the
 * row's package name. It uses the context the adapter recorded when it inflated rows, so the
 * adapter must have created a row first.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.socialvideo.download.api.models.MoreApp;

public final class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppsAdapter.MoreAppViewHolder holder;
    public final MoreApp app;

    public MoreAppClickListener(MoreAppsAdapter.MoreAppViewHolder holder, MoreApp app) {
        this.holder = holder;
        this.app = app;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Context context = holder.getAdapter().context;
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackage_name())));
    }
}
