package app.insta.download.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.daldelin.socialvideo.download.instagram.InstaDownloadActivity;

/**
 * Base for the fragments shown inside {@link InstaDownloadActivity}; keeps a
 * handle to the host activity once attached.
 */
public abstract class BaseInstaFragment extends Fragment {
  /**
   * Set only in onAttach and never cleared here, so it stays non-null after detach. Hosting this
   * fragment in any other activity makes the cast throw ClassCastException.
   */
  public InstaDownloadActivity activity;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activity = (InstaDownloadActivity) context;
  }
}
