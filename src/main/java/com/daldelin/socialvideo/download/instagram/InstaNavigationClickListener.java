/*
 * Click handler bound to one activity. It keeps that activity and forwards each click to the
 * activity's back dispatcher.
 */
package com.daldelin.socialvideo.download.instagram;

import android.view.View;

/**
 * Toolbar navigation (back arrow) of InstaDownloadActivity: goes back as the back key does.
 */
public final class InstaNavigationClickListener implements View.OnClickListener {
    public final InstaDownloadActivity activity;

    public InstaNavigationClickListener(InstaDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Enabled back callbacks get the first chance to handle this, and the default back action
        // runs only when none of them does.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
