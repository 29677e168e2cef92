/*
 * Error-side RxJava consumer that writes a failure Resource to a LiveData, picking the first text
 * available from the throwable; the Application is held only to read a string resource for the
 * last fallback.
 */
package app.download.viewmodel;

import androidx.lifecycle.MutableLiveData;

import android.app.Application;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.api.models.Resource;

/**
 * Posts an error resource with the throwable's message, its localized message,
 * or a generic text when neither is present.
 */
public final class ErrorObserver<T> implements io.reactivex.functions.Consumer<T> {
    public final MutableLiveData liveData;
    public final Application application;

    public ErrorObserver(MutableLiveData liveData, Application application) {
        this.liveData = liveData;
        this.application = application;
    }

    @Override
    public void accept(T it) {
        // The cast assumes the stream delivers Throwables, as an error handler receives.
        Throwable throwable = (Throwable) it;
        if (throwable.getMessage() != null) {
            liveData.setValue(Resource.Companion
                    .error(throwable.getMessage() != null ? throwable.getMessage() : "", null));

        } else if (throwable.getLocalizedMessage() != null) {
            // Throwable.getLocalizedMessage returns getMessage by default, so this branch only
            // matters for subclasses that override it.
            liveData.setValue(Resource.Companion
                    .error(throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "", null));

        } else {
            // Reached when both messages are null, for example for a bare new RuntimeException().
            liveData.setValue(Resource.Companion
                    .error(application.getString(R.string.str_something_went_wrong), null));

        }
    }
}
