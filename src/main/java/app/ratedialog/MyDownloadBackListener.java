/*
 * Routes a click to MyDownloadActivity's OnBackPressedDispatcher, so the view acts like the back
 * key. Enabled OnBackPressedCallbacks run first, and with none the activity's default back
 * handling applies.
 */
package app.ratedialog;

import android.view.View;

import com.daldelin.socialvideo.download.activity.MyDownloadActivity;

public final class MyDownloadBackListener implements View.OnClickListener {
    public final MyDownloadActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public MyDownloadBackListener(MyDownloadActivity myDownloadActivity) {
        this.activity = myDownloadActivity;
    }
}
