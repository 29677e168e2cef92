/*
 * Download actions by id sent from list rows; a row without a download sends -1.
 */
package app.ui.callback;

public interface DownloadActionListener {
    void resumeDownload(int downloadId);

    void pauseDownload(int downloadId);

    void cancelDownload(int downloadId);

    void onCompleted();

    void retryDownload(int downloadId);
}
