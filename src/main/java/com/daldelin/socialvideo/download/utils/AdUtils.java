/*
 * Stateless static helpers shared across the app. All preferences go to one private
 * SharedPreferences file named after the package, so a value saved by saveString or saveBoolean is
 * read back by the matching getter from any context; the two ad-network flags are keys in that
 * file. App data is kept on the VideoDownloaderApp object rather than in preferences. The file
 * helpers turn a path into a shareable URI and a MIME type before starting a viewer or share
 * intent, and both native-ad methods only replace a container's children with one inflated layout.
 */
package com.daldelin.socialvideo.download.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.storage.MediaDirectories;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.VideoDownloaderApp;
import com.daldelin.socialvideo.download.api.models.AppData;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * The app's helper: app data on the App, preferences, ad-network flags, views, files and native
 * ad rendering.
 */
public final class AdUtils {

    /**
     * Every preference helper goes through this single file named after the package. MODE_PRIVATE
     * keeps it readable only by this app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Throws ClassCastException if the application is not a VideoDownloaderApp.
     */
    public static AppData getAppData(Application application) {
        return ((VideoDownloaderApp) application).appData;
    }

    public static void setAppData(Application application, AppData appData) {
        ((VideoDownloaderApp) application).appData = appData;
    }

    /**
     * A key that was never saved reads as an empty string.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * apply() updates memory at once and writes to disk in the background. A read right afterwards
     * sees the new value, but a process kill before the write finishes can lose it.
     */
    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A key that was never saved reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Whether ads alternate between AdMob and Facebook from one use to the next. */
    public static boolean isAlternateAdsEnabled(Application application) {
        // Reads the same key that setAlternatePlatforms writes, and is false until that key has
        // been saved.
        return getBoolean(application, "isAlternateAdsEnabled");
    }

    public static void setAlternatePlatforms(Application application, boolean value) {
        saveBoolean(application, "isAlternateAdsEnabled", value);
    }

    /** Whether AdMob is the current network (false: Facebook). */
    public static boolean isAdmobSelected(Application application) {
        // With nothing saved this reads false, which by the flag's meaning selects Facebook.
        return getBoolean(application, "isAdmobSelected");
    }

    public static void setAdmobSelected(Application application, boolean value) {
        saveBoolean(application, "isAdmobSelected", value);
    }

    /**
     * Like any Toast, this must be called from a thread with a Looper, normally the main thread.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also frees the view's layout space, whereas makeInvisible keeps it.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void makeInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * color is a color resource id resolved through the context, not an ARGB value. The tint
     * applies only to the indeterminate spinner.
     */
    public static void setProgressColor(ProgressBar progressBar, Context context, int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
    }

    /** Thumbnail of a local video or image; an http(s) address is loaded on a background thread. */
    public static void loadThumbnail(ImageView imageView, Context context, String path) {
        // Any path starting with "http", which includes "https", is fetched over the network.
        // Everything else is treated as a local file path.
        if (!path.startsWith("http")) {
            loadLocalThumbnail(imageView, context, path);
            return;
        }
        // A new thread per call keeps the network read off the main thread.
        new Thread(() -> {
            try (InputStream in = new URL(path).openStream()) {
                // decodeStream returns null for data it cannot decode, and that null then clears
                // the image.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The bitmap is handed back through post because views may only be changed on the
                // thread that owns them.
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException e) {
                // A failed read only prints the stack trace, and the view keeps whatever it showed
                // before.
                e.printStackTrace();
            }
        }).start();
    }

    public static void loadLocalThumbnail(ImageView imageView, Context context, String path) {
        // Tries to grab a video frame first. This returns null for images and for unreadable
        // files.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 4 keeps every fourth pixel in each direction. A 4000x3000 image
            // therefore decodes to 1000x750 and needs a sixteenth of the memory.
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        // If both decodes failed, the bitmap is null and the view is cleared.
        imageView.setImageBitmap(bitmap);
    }

    private static Uri uriOf(Context context, File file) {
        return Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file)
                : Uri.fromFile(file);
    }

    private static String mimeOf(String name) {
        // Takes the text after the last dot, lowercased, so "Clip.MP4" looks up "mp4". A name with
        // no dot uses the whole name, and an unknown extension gives null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
    }

    /** Opens the file in a viewer app. */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The type comes from mimeOf and is null when the extension is unknown.
        intent.setDataAndType(uriOf(context, file), mimeOf(file.getName()));
        // Grants the receiving app read access to the content URI for this intent only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when no installed app handles the intent.
        context.startActivity(intent);
    }

    /** Shares the file at path. */
    public static void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // mimeOf works on a full path, because it only reads the text after the last dot.
        String type = mimeOf(path);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(context, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title makes the chooser use the system's default title.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** WhatsApp's statuses folder. */
    public static File getStatusDirectory() {
        // Only the path under the external storage root is built; nothing here checks that it
        // exists.
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    /** Folder saved WhatsApp videos or images go to, created if missing. */
    public static String getSaveDirectory(Context context, boolean isVideo) {
        // The instance is discarded at once; only the static videoDir and imageDir read on the
        // next line are used.
        new MediaDirectories(context);
        File dir = new File(isVideo ? MediaDirectories.videoDir : MediaDirectories.imageDir, "whatsapp");
        // The result of mkdirs is ignored. It is false both on failure and when the folder already
        // exists, so the path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void copyFile(File source, File target) throws IOException {
        // try-with-resources closes both streams even if a read or write throws. Opening the
        // output creates the target or truncates an existing one.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // Copies through an 8 KB buffer until read returns -1. A 20000-byte file takes three
            // reads, of 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static void showAdView(Context context, ViewGroup container) {
        // Clearing first stops repeated calls from stacking several ad views in the container.
        container.removeAllViews();
        // Inflating with the container as root but not attached gives the view the container's
        // layout params, and addView then adds it exactly once.
        container.addView(LayoutInflater.from(context).inflate(R.layout.layout_native_ad, container, false));
    }

    /** Draws a loaded Facebook native ad into its container (the stand-in carries no content to bind). */
    public static void inflateFacebookNativeAd(Context context, NativeAd nativeAd, NativeAdLayout container) {
        // Goes through showAdView just as populateAdmobNativeAd does, so both networks render into
        // the same layout_native_ad view.
        showAdView(context, container);
    }

    /** Draws a loaded AdMob native ad into its container (the stand-in carries no content to bind). */
    public static void populateAdmobNativeAd(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd, Context context, FrameLayout container) {
        showAdView(context, container);
    }
}
