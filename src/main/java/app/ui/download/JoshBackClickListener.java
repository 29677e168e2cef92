/*
 * Click handler that sends a back press through the OnBackPressedDispatcher of
 * JoshDownloadActivity, so registered back callbacks run just as for a system back press.
 */
package app.ui.download;

import android.view.View;

import com.daldelin.socialvideo.download.josh.JoshDownloadActivity;

public final class JoshBackClickListener implements View.OnClickListener {
    public final JoshDownloadActivity activity;

    public JoshBackClickListener(JoshDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored. Only the activity's back dispatcher is used.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
