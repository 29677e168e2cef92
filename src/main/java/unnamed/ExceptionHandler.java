/*
 * Logs one fixed warning with no arguments and no state, so every call writes the same line under
 * the ExceptionHandler tag.
 */
package unnamed;

import android.util.Log;

/**
 * Reports a fragment transaction refused after the activity state was saved.
 */
public final class ExceptionHandler {
    public static void report() {
        Log.w("ExceptionHandler", "fragment transaction after onSaveInstanceState dropped");
    }
}
