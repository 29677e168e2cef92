// Stand-in for the Fetch2 download engine (not on Maven Central): DefaultFetchNotificationManager
// under its obfuscated name in app.fetch.
package app.fetch;

import android.content.Context;

public abstract class c extends c0.i.a.c {
    public c(Context context) {
        super(context);
    }
}
