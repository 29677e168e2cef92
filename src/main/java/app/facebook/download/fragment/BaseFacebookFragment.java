/*
 * Base for the Facebook download tabs; it keeps the attached host activity in a public field that
 * subclasses use as their context.
 */
package app.facebook.download.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.daldelin.socialvideo.download.facebook.FacebookDownloadActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFacebookFragment extends Fragment {
    public FacebookDownloadActivity activity;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Attaching to any other host type throws ClassCastException here.
        activity = (FacebookDownloadActivity) context;
    }
}
