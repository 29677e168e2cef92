package app.ratedialog;

import android.view.View;

import com.daldelin.socialvideo.download.activity.MyDownloadActivity;

public final class DownloadRetryListener implements View.OnClickListener {
    public final MyDownloadActivity activity;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException on click while the activity's i_2 is still null.
        this.activity.i_2.a();
    }

    public DownloadRetryListener(MyDownloadActivity myDownloadActivity) {
        this.activity = myDownloadActivity;
    }
}
