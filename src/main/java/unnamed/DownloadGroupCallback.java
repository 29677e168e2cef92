/*
 * A Func that takes the list returned for one download group and passes every item to the progress
 * adapter of the fragment it was built with. The kind chosen at construction decides which
 * fragment class the stored Object is cast to and which adapter method receives each download.
 */
package unnamed;

import java.util.List;

/**
 * The Func the four progress fragments pass to getDownloadsInGroup: each download of the group goes
 * to the fragment's progress adapter. Kind 0 Facebook, 1 Instagram, 2 Josh, 3 Twitter.
 */
public final class DownloadGroupCallback<T> implements app.fetchcore.Func<T> {
    public final int kind;
    /**
     * Must be an instance of the fragment class that matches kind, or the cast in call throws
     * ClassCastException.
     */
    public final Object fragment;

    public DownloadGroupCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void call(T downloads) {
        // The argument must be a List of Download objects, or the casts throw ClassCastException.
        // An empty list changes nothing.
        for (Object download : (List<?>) downloads) {
            app.fetch.Download d = (app.fetch.Download) download;
            // Facebook's adapter updates each download in place, while the other three add it. A
            // kind outside 0 to 3 skips every item.
            switch (kind) {
                case 0:
                    ((app.facebook.download.fragment.ProcessFragment) fragment).getProcessAdapter().updateDownload(d);
                    break;
                case 1:
                    ((app.insta.download.ui.ProcessFragment) fragment).getAdapter().addDownload(d);
                    break;
                case 2:
                    ((app.download.fragment.ProcessFragment) fragment).getAdapter().addDownload(d);
                    break;
                case 3:
                    ((app.download.twitter.ProgressFragment) fragment).getAdapter().addDownload(d);
                    break;
            }
        }
    }
}
