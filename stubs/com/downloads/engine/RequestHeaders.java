// Stand-in for the Fetch2 download engine (not on Maven Central): Extras of fetch2core, the
// key/value map a FileRequest (app.download.parcel.DownloadInfo) carries.
package com.downloads.engine;

import java.util.HashMap;

public class RequestHeaders {
    public final HashMap<String, String> map;

    public RequestHeaders(HashMap<String, String> map) {
        this.map = map;
    }
}
