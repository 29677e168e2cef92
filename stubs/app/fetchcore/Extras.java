// Stand-in for the Fetch2 download engine (not on Maven Central): Extras of fetch2core, the
// key/value map a FileRequest (app.download.parcel.FileRequest) carries.
package app.fetchcore;

import java.util.HashMap;

public class Extras {
    /**
     * Only the raw map is kept here; Fetch2's Extras also has getters such as getString.
     */
    public final HashMap<String, String> map;

    public Extras(HashMap<String, String> map) {
        this.map = map;
    }
}
