/*
 * Tells CompletedFragment's three-column grid how many columns each position takes, based on the
 * adapter's view type at that position.
 */
package app.download.twitter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CompletedFragment fragment;

    public GridSpanSizeLookup(CompletedFragment completedFragment) {
        this.fragment = completedFragment;
    }

    // ad slots span the whole row of the three-column grid
    @Override
    public int getSpanSize(int position) {
        int itemViewType = this.fragment.getDownloadAdapter().getItemViewType(position);
        if (itemViewType == 1) {
            return 3;
        }
        // View type 0 takes one column, and any type other than 0 or 1 gets -1.
        return itemViewType != 0 ? -1 : 1;
    }
}
