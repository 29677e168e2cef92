// Stand-in for the Fetch2 download engine (not on Maven Central): DefaultFetchNotificationManager
// under its obfuscated name.
package c0.i.a;

import android.content.Context;

public abstract class c extends app.fetch.NotificationManager {
    public c(Context context) {
        super(context);
    }
}
