/*
 * Bottom navigation listener that swaps the activity's content to one of three fragment fields
 * held by the activity, mapping the completed, download and progress items to them.
 */
package app.whatsapp.ui;

import android.view.MenuItem;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.whatsapp.WhatsappDownloadActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the activity's fragment to match the selected bottom navigation item.
 */
public final class WhatsappNavListener implements BottomNavigationView.OnNavigationItemSelectedListener  {
    public final WhatsappDownloadActivity activity;

    public WhatsappNavListener(WhatsappDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.item_completed:
                // The fragment fields are read at selection time, so the activity must have set
                // them before an item can be selected.
                this.activity
                        .replaceFragment(this.activity.completedFragment);
                break;
            case R.id.item_download:
                this.activity
                        .replaceFragment(this.activity.downloadFragment);
                break;
            case R.id.item_progress:
                this.activity
                        .replaceFragment(this.activity.processFragment);
                break;
            // Any other item id falls back to the download fragment, so an unmapped menu entry
            // still shows a screen.
            default:
                this.activity
                        .replaceFragment(this.activity.downloadFragment);
                break;
        }
        // Returning true for every id, unmapped ones included, marks the tapped item as selected
        // in the bar.
        return true;
    }
}
