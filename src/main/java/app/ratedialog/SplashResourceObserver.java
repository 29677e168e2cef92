/*
 * Observes the app-configuration request on the splash screen. On success it parses the returned
 * JSON into AppData, keeps the object in AdUtils, saves the raw string and a new-user flag,
 * applies the ad settings and moves on through the app-open ad step. On error it goes straight to
 * the start screen.
 */
package app.ratedialog;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.download.util.DownloadUtilsKt;
import app.storage.LoadState;

import com.daldelin.socialvideo.download.activity.SplashActivity;
import com.daldelin.socialvideo.download.api.models.AppData;
import com.daldelin.socialvideo.download.api.models.Resource;
import com.daldelin.socialvideo.download.api.models.ResponseApp;
import com.google.gson.Gson;

import unnamed.DownloadTaskRunnable;

public final class SplashResourceObserver implements Observer<Resource<? extends ResponseApp>> {
    public final SplashActivity activity;

    public SplashResourceObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onChanged(Resource<? extends ResponseApp> resource) {
        // Statuses other than SUCCESS and ERROR, such as a loading state, fall through with no
        // action, so the splash waits for the next change.
        if (resource.getStatus() == LoadState.SUCCESS) {
            // A successful Resource is expected to carry non-null data whose string is JSON that
            // Gson maps onto AppData.
            String json = resource.getData().getData();
            AppData appData = new Gson().fromJson(json, AppData.class);
            AdUtils.setAppData(activity.getApplication(), appData);
            // Keeps the raw JSON under "app_data_" alongside the parsed copy held by AdUtils.
            AdUtils.saveString(activity, "app_data_", json);
            AdUtils.saveBoolean(activity, "app_is_new_user", true);
            DownloadUtilsKt.configureAds(activity, appData.getAPP_SETTINGS());
            // DownloadTaskRunnable kind 2 tries the app-open ad; its close or failure opens the start screen.
            new Handler(Looper.getMainLooper()).post(new DownloadTaskRunnable(2, this));
        } else if (resource.getStatus() == LoadState.ERROR) {
            activity.navigateToStart();
        }
    }
}
