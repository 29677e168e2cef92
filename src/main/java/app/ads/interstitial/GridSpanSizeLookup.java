/*
 * Tells a grid how many columns each status row spans, using the view type that the owning
 * fragment's adapter reports for that row.
 */
package app.ads.interstitial;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.feedads.WhatsappAdapter;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final WhatsAppStatusFragment owner;

  public GridSpanSizeLookup(WhatsAppStatusFragment owner) {
    this.owner = owner;
  }

  /* View type 1 spans three columns, view type 0 one column. */
  @Override
  public int getSpanSize(int position) {
    WhatsappAdapter whatsappAdapter = owner.getAdapter();
    int viewType = whatsappAdapter.getItemViewType(position);
    if (viewType != 0) {
      // Any view type other than 0 or 1 returns -1.
      if (viewType != 1)
        return -1; 
      return 3;
    } 
    return 1;
  }
}
