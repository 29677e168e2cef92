/*
 * Empty interface; implementing it adds no methods.
 */
package app.ui.callback;

public interface AppOpenAdCloseListener {
}
