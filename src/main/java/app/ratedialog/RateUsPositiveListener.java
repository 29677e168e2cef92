/*
 * Handles the positive button of the rate-us dialog in MainActivity: it closes the dialog, applies
 * the ad settings, records that rating is done, and opens the app's store listing.
 */
package app.ratedialog;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.download.util.DownloadUtilsKt;

import com.daldelin.socialvideo.download.activity.MainActivity;
import com.daldelin.socialvideo.download.api.models.AppSettings;

public final class RateUsPositiveListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final AppSettings settings;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Runs the same ad setup the splash observer uses, here with the AppSettings passed in at
        // construction.
        DownloadUtilsKt.configureAds(this.activity, this.settings);
        // The "prefIsRateUsDone" flag is written before the store is opened, so it stays set even
        // if neither a store app nor a browser can be started.
        AdUtils.saveBoolean(this.activity, "prefIsRateUsDone", true);
        try {
            // The listing is chosen by getPackageName, so it points at the installed package's
            // page.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            // No store app installed: open the store page in a browser.
            MainActivity mainActivity = this.activity;
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
        }
    }

    public RateUsPositiveListener(MainActivity mainActivity, Dialog dialog, AppSettings appSettings) {
        this.activity = mainActivity;
        this.dialog = dialog;
        this.settings = appSettings;
    }
}
