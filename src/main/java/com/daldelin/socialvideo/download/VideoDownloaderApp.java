/*
 * Application subclass that, when the process starts, stores itself in a static field and starts
 * the Audience Network and Google Mobile Ads SDKs. It then builds an AppOpenManager with itself as
 * the close listener. The public fields carry only their initial values; nothing in this class
 * reads or changes them.
 */
package com.daldelin.socialvideo.download;

import android.app.Application;
import android.content.Context;

import app.ui.callback.AppOpenAdCloseListener;

import com.daldelin.socialvideo.download.api.models.AppData;
import com.daldelin.socialvideo.download.utils.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public final class VideoDownloaderApp extends Application implements AppOpenAdCloseListener {
    public static VideoDownloaderApp instance;
    public boolean adsLoaded;
    public AppData appData;
    public boolean appOpenEnabled = true;
    public AppOpenManager appOpenManager;
    public boolean isFirstLaunch = true;
    public int mainClickCount = 1;
    public int shouldLoadAds = 1;
    public int innerClickCount = 1;
    public int joshClickCount = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup, so getInstance returns this object from here on.
        instance = this;
        Context context = getApplicationContext();
        initAds(context);
        MobileAds.initialize(this, EmptyInitCompleteListener.INSTANCE);
        // Created last, after both SDK initialize calls have been issued. This object is passed
        // twice, as the Application and as the AppOpenAdCloseListener.
        this.appOpenManager = new AppOpenManager(this, this);
    }

    public final void initAds(Context context) {
        AudienceNetworkAds.isInitialized(context);
        // Builds init settings for the given context and starts initialization, with
        // EmptyInitListener receiving the result.
        AudienceNetworkAds.buildInitSettings(context).withInitListener(EmptyInitListener.INSTANCE).initialize();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static final VideoDownloaderApp getInstance() {
        return instance;
    }
}
