package app.download.adapter;

import android.widget.TextView;

import c0.g.b.a.a.c;

public final class AdSpaceHider extends c {
   public final AdViewHolder holder;

   public AdSpaceHider(AdViewHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void B() {
      TextView spaceForAds = this.holder.binding.tvSpaceForAds;
      // 8 is View.GONE, so the placeholder text no longer takes any layout space.
      spaceForAds.setVisibility(8);
   }
}
