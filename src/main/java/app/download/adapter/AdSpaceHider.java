package app.download.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public final class AdSpaceHider extends AdListener {
   public final AdViewHolder holder;

   public AdSpaceHider(AdViewHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onAdLoaded() {
      TextView spaceForAds = this.holder.binding.tvSpaceForAds;
      // Gone, not just invisible, so the placeholder text no longer takes any layout space.
      spaceForAds.setVisibility(View.GONE);
   }
}
