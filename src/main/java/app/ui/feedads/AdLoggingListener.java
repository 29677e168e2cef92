/*
 * AdMob listener whose only effect is logging the failure code of an ad load at info level.
 */
package app.ui.feedads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Logs the code it receives.
 */
public final class AdLoggingListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int code) {
        Log.i("DEBUG", String.valueOf(code));
    }
}
