/*
 * Android ViewModel that holds a Repository and a CompositeDisposable created with it, so
 * subscriptions made through this model can be gathered in one container.
 */
package app.download.viewmodel;

import android.app.Application;

import app.network.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Repository repository = new Repository();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public DownloadViewModel(Application application) {
        super(application);
        // The check runs after super, so a null application has already reached the superclass
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
