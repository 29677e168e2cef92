/*
 * Makes a button act like the system back key by handing the click to the activity's
 * OnBackPressedDispatcher, which runs registered callbacks before the default back handling.
 */
package app.download.facebook.ui;

import android.view.View;

import com.daldelin.socialvideo.download.facebook.FacebookDownloadActivity;

public final class ActivityButtonListener implements View.OnClickListener {
   public final FacebookDownloadActivity activity;

   public ActivityButtonListener(FacebookDownloadActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.getOnBackPressedDispatcher().onBackPressed();
   }
}
