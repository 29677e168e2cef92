/*
 * Callback through which a tapped home tile reports its string id.
 */
package app.ui.callback;

/**
 * Receives the id of the tapped home tile.
 */
public interface HomeTileClickListener {
    void onItemClick(String id);
}
