/*
 * Click listener for the top-apps screen that finishes TopAppsActivity, whichever view was
 * clicked.
 */
package app.ratedialog;

import android.view.View;

import com.daldelin.socialvideo.download.activity.TopAppsActivity;

public final class TopAppsCloseListener implements View.OnClickListener {
    public final TopAppsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public TopAppsCloseListener(TopAppsActivity topAppsActivity) {
        this.activity = topAppsActivity;
    }
}
