// Stand-in for the Fetch2 download engine (not on Maven Central): FetchConfiguration.Builder under
// its obfuscated name in app.fetch.
package app.fetch;

import android.content.Context;

public class k extends c0.i.a.k {
    public k(Context context) {
        super(context);
    }
}
