package app.ads.interstitial;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.daldelin.socialvideo.download.whatsapp.WhatsappDownloadActivity;

/** Base [Fragment] that keeps a reference to the hosting {@link WhatsappDownloadActivity}. */
public abstract class BaseDownloadFragment extends Fragment {
  public WhatsappDownloadActivity mContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the hosting activity is not a
    // WhatsappDownloadActivity.
    this.mContext = (WhatsappDownloadActivity)context;
  }

}
