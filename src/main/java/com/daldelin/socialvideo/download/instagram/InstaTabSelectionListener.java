/*
 * Maps the selected bottom-navigation item to one of three fragments held by the activity and asks
 * the activity to show it. The activity must have those fragment fields set before a tab is
 * tapped.
 */
package com.daldelin.socialvideo.download.instagram;

import android.view.MenuItem;

import com.daldelin.socialvideo.download.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation of InstaDownloadActivity: shows the tab's fragment; any other item shows the
 * download tab.
 */
public final class InstaTabSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final InstaDownloadActivity activity;

    public InstaTabSelectionListener(InstaDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The progress and completed ids pick their own fragments. Every other id, including the
        // download item's, falls through to downloadFragment.
        switch (item.getItemId()) {
            case R.id.item_progress:
                activity.showFragment(activity.processFragment);
                break;
            case R.id.item_completed:
                activity.showFragment(activity.completedFragment);
                break;
            default:
                activity.showFragment(activity.downloadFragment);
                break;
        }
        // Returns true for every id, so the bar always marks the tapped item as selected and the
        // highlight follows the tap.
        return true;
    }
}
