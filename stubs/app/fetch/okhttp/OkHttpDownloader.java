// Stand-in for the Fetch2 download engine (not on Maven Central): fetch2okhttp's OkHttpDownloader.
// One GET per download, from a byte offset (Range) when it goes on after a pause.
package app.fetch.okhttp;

import java.io.IOException;

import app.fetchcore.Downloader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader {
    public final Downloader.FileDownloaderType fileDownloaderType;
    /**
     * Each instance builds its own client here; Fetch2's OkHttpDownloader can also be given an
     * OkHttpClient.
     */
    private final OkHttpClient client = new OkHttpClient();

    public OkHttpDownloader(Downloader.FileDownloaderType fileDownloaderType) {
        this.fileDownloaderType = fileDownloaderType;
    }

    public Response execute(String url, long rangeStart) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (rangeStart > 0) {
            request.header("Range", "bytes=" + rangeStart + "-");
        }
        return client.newCall(request.build()).execute();
    }
}
