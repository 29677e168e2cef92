/*
 * Builds two absolute paths under the shared DCIM folder, one for video and one for images, each
 * in a folder named after the app's name string, and creates both when external storage is
 * mounted. The paths are static, so each new instance rewrites them for every reader.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import com.daldelin.socialvideo.download.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MediaDirectories {

    /**
     * Null until the first constructor call; readers build an instance before reading them.
     */
    public static String videoDir;
    public static String imageDir;

    public MediaDirectories(Context context) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.app_name) + "/Video").getAbsolutePath();
        imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.app_name) + "/Image").getAbsolutePath();
    }

    public final void createDirectories() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED; in any other state nothing is
        // created.
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
            String videoPath = videoDir;
            if (videoPath == null) {
                videoPath = "";
            }
            // The mkdirs() result is ignored; it is also false when the folder already exists.
            new File(videoPath).mkdirs();

            String imagePath = imageDir;
            if (imagePath == null) {
                imagePath = "";
            }
            new File(imagePath).mkdirs();
        }
    }

}
