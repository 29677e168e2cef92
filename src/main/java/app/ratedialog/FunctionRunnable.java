/*
 * Adapts a Kotlin Function0 to Runnable; run invokes it and discards the returned value.
 */
package app.ratedialog;

public final class FunctionRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0<?> action;

    public FunctionRunnable(kotlin.jvm.functions.Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
