/*
 * Routes a back-button tap to the activity's OnBackPressedDispatcher, so any registered back
 * callbacks run before the default back handling.
 */
package app.ui.twitter;

import android.view.View;

import com.daldelin.socialvideo.download.twitter.TwitterDownloadActivity;

public final class TwitterBackClickListener implements View.OnClickListener {

    public final TwitterDownloadActivity activity;


    public TwitterBackClickListener(TwitterDownloadActivity twitterDownloadActivity) {
        this.activity = twitterDownloadActivity;
    }


    /**
     * Ignores the clicked view and delegates to the activity's back dispatcher.
     */
    @Override
    public final void onClick(View it) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
