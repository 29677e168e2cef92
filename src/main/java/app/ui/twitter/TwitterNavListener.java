/*
 * Swaps the activity's visible fragment when a bottom navigation item is picked: the download,
 * progress and completed items map to the matching fragment fields, and any other id falls back to
 * downloadFragment. It always returns true, so the tapped item is shown as selected.
 */
package app.ui.twitter;

import android.view.MenuItem;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.twitter.TwitterDownloadActivity;

public final class TwitterNavListener implements com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {
    public final TwitterDownloadActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        int i = item.getItemId();
        switch (i) {
            case R.id.item_download:
                activity.replaceFragment(activity.downloadFragment);
                break;
            case R.id.item_progress:
                activity.replaceFragment(activity.processFragment);
                break;
            case R.id.item_completed:
                activity.replaceFragment(activity.completedFragment);
                break;
            default:
                activity.replaceFragment(activity.downloadFragment);
                break;
        }
        return true;
    }

    public TwitterNavListener(TwitterDownloadActivity twitterDownloadActivity) {
        this.activity = twitterDownloadActivity;
    }
}
