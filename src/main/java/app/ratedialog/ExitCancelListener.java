/*
 * Reacts to a click by applying the AppSettings to the activity's ads, saving prefIsRateUsDone as
 * true and dismissing the dialog. The activity, settings and dialog are fixed at construction, so
 * one listener serves one dialog.
 */
package app.ratedialog;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Dialog;
import android.view.View;

import app.download.util.DownloadUtilsKt;

import com.daldelin.socialvideo.download.activity.MainActivity;
import com.daldelin.socialvideo.download.api.models.AppSettings;

public final class ExitCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AppSettings settings;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // configureAds is a Kotlin top-level function. Java reaches it as a static method of
        // DownloadUtilsKt, with the activity as the first argument.
        DownloadUtilsKt.configureAds(this.activity, this.settings);
        // Choosing later records the same prefIsRateUsDone flag as the positive button.
        AdUtils.saveBoolean(this.activity, "prefIsRateUsDone", true);
        // The dialog closes last here, after ads are configured and the preference is written.
        this.dialog.dismiss();
    }

    public ExitCancelListener(MainActivity mainActivity, AppSettings appSettings, Dialog dialog) {
        this.activity = mainActivity;
        this.settings = appSettings;
        this.dialog = dialog;
    }
}
