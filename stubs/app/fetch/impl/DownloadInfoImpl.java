// Stand-in for the Fetch2 download engine (not on Maven Central): the readable view of its
// DownloadInfo (c0.i.a.a0.g) that Kotlin callers read as .id, .url, .status, progress().
package app.fetch.impl;

import app.fetch.Status;

public interface DownloadInfoImpl extends c0.i.a.d {
    int getId();

    String getUrl();

    Status getStatus();

    int progress();
}
