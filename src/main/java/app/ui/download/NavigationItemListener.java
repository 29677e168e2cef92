/*
 * Handles bottom-navigation taps for JoshDownloadActivity. The chosen item's id picks the
 * activity's completed, download or progress fragment, which goes to replaceFragment. Any other id
 * falls back to the download fragment. Returning true marks every tap as handled, so the tapped
 * item is shown as selected.
 */
package app.ui.download;

import android.view.MenuItem;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.josh.JoshDownloadActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * The fragments are read from this activity on each tap, so the current field values are used.
     */
    public final JoshDownloadActivity activity;

    public NavigationItemListener(JoshDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        switch (item.getItemId()) {
            case R.id.item_completed:
                this.activity.replaceFragment(this.activity.completedFragment);
                break;
            case R.id.item_download:
                this.activity.replaceFragment(this.activity.downloadFragment);
                break;
            case R.id.item_progress:
                this.activity.replaceFragment(this.activity.progressFragment);
                break;
            default:
                this.activity.replaceFragment(this.activity.downloadFragment);
                break;
        }
        return true;
    }
}
