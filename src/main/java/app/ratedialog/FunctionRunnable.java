package app.ratedialog;

/**
 * Lets the action run wherever a Runnable is expected; invoke's result is ignored.
 */
public final class FunctionRunnable implements Runnable {
    public final e0.q.b.a action;

    public FunctionRunnable(e0.q.b.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
