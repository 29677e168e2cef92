package app.ui.callback;

/**
 * Receives the id of the tapped home tile.
 */
public interface Marked {
    void onItemClick(String id);
}
