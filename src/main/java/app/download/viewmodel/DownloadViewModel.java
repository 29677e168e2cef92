package app.download.viewmodel;

import android.app.Application;

import app.network.ServiceHolder;

import e0.q.c.i;

public final class DownloadViewModel extends a0.p.a {
    /**
     * Both fields are final and created with the instance, so every call shares them.
     */
    public final ServiceHolder repository = new ServiceHolder();
    public final d0.a.n.a disposables = new d0.a.n.a();

    public DownloadViewModel(Application application) {
        super(application);
        i.e(application, "application");
    }

}
