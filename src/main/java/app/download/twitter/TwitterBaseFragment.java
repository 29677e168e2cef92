/*
 * Keeps the host TwitterDownloadActivity in a field set at attach time. The cast throws
 * ClassCastException when the fragment is hosted by any other activity.
 */
package app.download.twitter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.daldelin.socialvideo.download.twitter.TwitterDownloadActivity;

public abstract class TwitterBaseFragment extends Fragment{
    public TwitterDownloadActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (TwitterDownloadActivity) context;
    }
}
