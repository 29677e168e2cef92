package app.ratedialog;

public final class StartAdDismissCallback extends c0.g.b.a.a.k {
    public final StartAdLoadCallback loadCallback;

    @Override
    public void a() {
        // The next screen opens from this callback, so the start flow waits for it.
        this.loadCallback.activity.openMainActivity();
    }

    public StartAdDismissCallback(StartAdLoadCallback startAdLoadCallback) {
        super();
        this.loadCallback = startAdLoadCallback;
    }
}
