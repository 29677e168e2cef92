package app.ui.feedads;

import android.util.Log;

import c0.g.b.a.a.c;

/**
 * Logs the code it receives.
 */
public final class AdLoggingListener extends c {
    @Override
    public void s(int code) {
        // Logs only the numeric code, at info level, under the DEBUG tag.
        Log.i("DEBUG", String.valueOf(code));
    }
}
