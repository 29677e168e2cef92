package app.download.viewmodel;

import a0.p.r;

import android.app.Application;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.api.models.Resource;

/**
 * Posts an error resource with the throwable's message, its localized message,
 * or a generic text when neither is present.
 */
public final class ErrorObserver<T> implements d0.a.p.a {
    public final r liveData;
    public final Application application;

    public ErrorObserver(r liveData, Application application) {
        this.liveData = liveData;
        this.application = application;
    }

    @Override
    public void a(Object it) {
        // Anything passed in must be a Throwable, or the cast throws ClassCastException.
        Throwable throwable = (Throwable) it;
        // The message wins over the localized message. The generic string resource is used only
        // when both are null.
        if (throwable.getMessage() != null) {
            liveData.e(Resource.Companion
                    .error(throwable.getMessage() != null ? throwable.getMessage() : "", null));

        } else if (throwable.getLocalizedMessage() != null) {
            liveData.e(Resource.Companion
                    .error(throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "", null));

        } else {
            liveData.e(Resource.Companion
                    .error(application.getString(R.string.str_something_went_wrong), null));

        }
    }
}
