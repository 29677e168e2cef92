package app.ratedialog;

public final class MainAdDismissCallback extends c0.g.b.a.a.k {
    public final MainAdLoadCallback loadCallback;

    @Override
    public void a() {
        this.loadCallback.activity.openPendingActivity();
    }

    public MainAdDismissCallback(MainAdLoadCallback mainAdLoadCallback) {
        super();
        this.loadCallback = mainAdLoadCallback;
    }
}
