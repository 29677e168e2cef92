package app.ratedialog;

import a0.p.s;

import com.daldelin.socialvideo.download.activity.SplashActivity;
import com.daldelin.socialvideo.download.api.models.Resource;
import com.daldelin.socialvideo.download.api.models.ResponseApp;

/**
 * Observes Resource values wrapping ResponseApp on behalf of the splash activity.
 */
public final class SplashResourceObserver<T> implements s<Resource<? extends ResponseApp>> {
    public final SplashActivity activity;

    public SplashResourceObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
