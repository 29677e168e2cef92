/*
 * Switches the Facebook download screen between its progress, completed and download fragments as
 * bottom navigation tabs are chosen, calling the activity's showFragment with the fragment it
 * holds for each tab.
 */
package app.download.facebook.ui;

import android.view.MenuItem;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.facebook.FacebookDownloadActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class TabSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final FacebookDownloadActivity activity;

   public TabSelectionListener(FacebookDownloadActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      switch(item.getItemId()) {
      case R.id.item_progress:
         this.activity.showFragment(this.activity.processFragment);
         break;
      case R.id.item_completed:
         this.activity.showFragment(this.activity.completedFragment);
         break;
      case R.id.item_download:
         this.activity.showFragment(this.activity.downloadFragment);
         break;
      // Any unlisted menu id falls back to the download fragment.
      default:
         this.activity.showFragment(this.activity.downloadFragment);
         break;
      }

      // Returning true lets the navigation view mark the tapped item as selected.
      return true;
   }
}
