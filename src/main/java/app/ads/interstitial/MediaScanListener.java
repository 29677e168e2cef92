/*
 * Shared listener that receives media-scan completions and ignores them, so callers never act on a
 * scan result.
 */
package app.ads.interstitial;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  public static final MediaScanListener INSTANCE = new MediaScanListener();

  @Override
  public final void onScanCompleted(String path, Uri uri) {}
}
