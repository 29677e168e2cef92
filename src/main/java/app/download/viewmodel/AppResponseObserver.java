/*
 * Bridges an RxJava stream to LiveData: each emitted value arrives in accept, is cast to
 * ResponseApp and is written to the LiveData as a Resource that observers of that LiveData
 * receive.
 */
package app.download.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.daldelin.socialvideo.download.api.models.Resource;
import com.daldelin.socialvideo.download.api.models.ResponseApp;

/**
 * Posts a success resource for a response with code 200, an error resource otherwise.
 */
public final class AppResponseObserver<T> implements io.reactivex.functions.Consumer<T> {
    public final MutableLiveData liveData;

    public AppResponseObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(T it) {
        // The cast assumes every emitted value is a ResponseApp; any other type throws
        // ClassCastException inside the stream.
        ResponseApp response = (ResponseApp) it;
        if (response.getCode() == 200) {
            // setValue, unlike postValue, must run on the main thread, so the stream has to
            // deliver here on it.
            liveData.setValue(Resource.Companion.success(response));
        } else {
            liveData.setValue(Resource.Companion.error(response.getMessage(), null));
        }
    }
}
