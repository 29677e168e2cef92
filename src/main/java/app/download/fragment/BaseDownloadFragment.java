/*
 * Base for fragments hosted by JoshDownloadActivity. onAttach casts the context to that activity
 * and keeps it in activity, so attaching to any other host throws ClassCastException.
 */
package app.download.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.daldelin.socialvideo.download.josh.JoshDownloadActivity;

public abstract class BaseDownloadFragment extends Fragment {
    public JoshDownloadActivity activity;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (JoshDownloadActivity) context;
    }
}
