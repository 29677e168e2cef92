/*
 * Callback pair reporting a URL that was picked or removed, each given the URL string.
 */
package app.ui.callback;

public interface UrlActionListener {
    void onUrlSelected(String url);
    void onUrlRemoved(String url);
}
