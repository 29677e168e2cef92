package app.download.viewmodel;

import a0.p.r;

import com.daldelin.socialvideo.download.api.models.Resource;
import com.daldelin.socialvideo.download.api.models.ResponseApp;

/**
 * Posts a success resource for a response with code 200, an error resource otherwise.
 */
public final class AppResponseObserver<T> implements d0.a.p.a {
    public final r liveData;

    public AppResponseObserver(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(Object it) {
        ResponseApp response = (ResponseApp) it;
        // Only code 200 counts as success. Any other code, such as 500, yields an error resource
        // with the response message and no data.
        if (response.getCode() == 200) {
            liveData.e(Resource.Companion.success(response));
        } else {
            liveData.e(Resource.Companion.error(response.getMessage(), null));
        }
    }
}
