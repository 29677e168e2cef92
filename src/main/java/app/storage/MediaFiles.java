/*
 * Lists the files in one per-source subfolder of the shared video or image folder and wraps each
 * one as a VideoItem holding the file, its name and its absolute path. Every method first builds a
 * MediaDirectories instance, which sets the static paths and creates the parent folders, and only
 * then reads the path it needs, since those paths stay null until a constructor has run. Each call
 * returns a new list, sorted by path, which is empty when the subfolder is missing, cannot be
 * listed or holds nothing.
 */
package app.storage;

import android.content.Context;

import app.whatsapp.ui.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class MediaFiles {

    /**
     * Reads the facebook subfolder under the video path.
     */
    public static final ArrayList<VideoItem> getFacebookFiles(Context context) {
        // Must come before reading MediaDirectories.videoDir below, because this constructor is
        // what assigns it.
        new MediaDirectories(context).createDirectories();

        // The trailing slash is dropped by File's path normalization, so this names the folder
        // itself.
        File destinationsDir = new File(Intrinsics.stringPlus(MediaDirectories.videoDir, "/facebook/"));
        File[] files = null;
        boolean hasFiles = false;
        ArrayList<VideoItem> filePaths = new ArrayList<>();
        if (destinationsDir.exists()) {
            // listFiles() is null when the path is not a directory or cannot be read; subfolders
            // are listed as well and get wrapped like files.
            files = destinationsDir.listFiles();
            if (files != null) {
                // Stays false for a null or zero-length array, so those cases skip straight to the
                // empty list.
                hasFiles = !(files.length == 0);
            }
        }
        if (hasFiles) {
            // File compares by path string, character by character, so "clip10.mp4" sorts before
            // "clip2.mp4" because '1' is less than '2'.
            Arrays.sort((Object[]) files);
            for (File file1 : files) {
                Intrinsics.checkNotNullExpressionValue(file1, "file1");
                String name = file1.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file1.name");
                String absolutePath = file1.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file1.absolutePath");
                // The name and the absolute path are both taken from the same File, so they always
                // agree with the stored file.
                filePaths.add(new VideoItem(file1, name, absolutePath));
            }
        }
        // The list is new on each call; callers get no shared state and no caching between calls.
        return filePaths;
    }


    /**
     * Same steps as getFacebookFiles, over the instagram subfolder of the video path.
     */
    public static final ArrayList<VideoItem> getInstagramFiles(Context context) {
        new MediaDirectories(context).createDirectories();

        File destinationsDir = new File(Intrinsics.stringPlus(MediaDirectories.videoDir, "/instagram/"));
        File[] files = null;
        boolean hasFiles = false;
        ArrayList<VideoItem> filePaths = new ArrayList<>();
        if (destinationsDir.exists()) {
            files = destinationsDir.listFiles();
            if (files != null) {
                hasFiles = !(files.length == 0);
            }
        }
        if (hasFiles) {
            Arrays.sort((Object[]) files);
            for (File file1 : files) {
                Intrinsics.checkNotNullExpressionValue(file1, "file1");
                String name = file1.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file1.name");
                String absolutePath = file1.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file1.absolutePath");
                filePaths.add(new VideoItem(file1, name, absolutePath));
            }
        }
        return filePaths;
    }


    /**
     * Same steps over the "Josh" subfolder of the video path; the folder name is written with a
     * capital letter, unlike facebook and instagram.
     */
    public static final ArrayList<VideoItem> getJoshFiles(Context context) {
        new MediaDirectories(context).createDirectories();

        File destinationsDir = new File(Intrinsics.stringPlus(MediaDirectories.videoDir, "/Josh/"));
        File[] files = null;
        boolean hasFiles = false;
        ArrayList<VideoItem> filePaths = new ArrayList<>();
        if (destinationsDir.exists()) {
            files = destinationsDir.listFiles();
            if (files != null) {
                hasFiles = !(files.length == 0);
            }
        }
        if (hasFiles) {
            Arrays.sort((Object[]) files);
            for (File file1 : files) {
                Intrinsics.checkNotNullExpressionValue(file1, "file1");
                String name = file1.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file1.name");
                String absolutePath = file1.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file1.absolutePath");
                filePaths.add(new VideoItem(file1, name, absolutePath));
            }
        }
        return filePaths;
    }

    /**
     * "/Twitter/" matches the folder that TwitterQueue.buildSavePath writes into.
     */
    public static final ArrayList<VideoItem> getTwitterFiles(Context context) {
        // This first line creates the parent folders but not the Twitter subfolder itself, so on a
        // fresh install the exists() check fails and the list is empty.
        new MediaDirectories(context).createDirectories();

        File destinationsDir = new File(Intrinsics.stringPlus(MediaDirectories.videoDir, "/Twitter/"));
        File[] files = null;
        boolean hasFiles = false;
        ArrayList<VideoItem> filePaths = new ArrayList<>();
        if (destinationsDir.exists()) {
            files = destinationsDir.listFiles();
            if (files != null) {
                hasFiles = !(files.length == 0);
            }
        }
        if (hasFiles) {
            Arrays.sort((Object[]) files);
            for (File file1 : files) {
                Intrinsics.checkNotNullExpressionValue(file1, "file1");
                String name = file1.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file1.name");
                String absolutePath = file1.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file1.absolutePath");
                filePaths.add(new VideoItem(file1, name, absolutePath));
            }
        }
        return filePaths;
    }
    /**
     * This is the only method here that reads imageDir, so its results come from the image tree
     * rather than the video tree.
     */
    public static final ArrayList<VideoItem> getWhatsappImages(Context context) {
        new MediaDirectories(context).createDirectories();

        // The subfolder is named the same as in getWhatsappVideos, but it sits under the image
        // path, so the two calls never list the same files.
        File destinationsDir = new File(Intrinsics.stringPlus(MediaDirectories.imageDir, "/whatsapp/"));
        File[] files = null;
        boolean hasFiles = false;
        ArrayList<VideoItem> filePaths = new ArrayList<>();
        if (destinationsDir.exists()) {
            files = destinationsDir.listFiles();
            if (files != null) {
                hasFiles = !(files.length == 0);
            }
        }
        if (hasFiles) {
            Arrays.sort((Object[]) files);
            for (File file1 : files) {
                Intrinsics.checkNotNullExpressionValue(file1, "file1");
                String name = file1.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file1.name");
                String absolutePath = file1.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file1.absolutePath");
                filePaths.add(new VideoItem(file1, name, absolutePath));
            }
        }
        return filePaths;
    }

    /**
     * Same steps as the other listers, over the whatsapp subfolder of the video path.
     */
    public static final ArrayList<VideoItem> getWhatsappVideos(Context context) {
        new MediaDirectories(context).createDirectories();

        File destinationsDir = new File(Intrinsics.stringPlus(MediaDirectories.videoDir, "/whatsapp/"));
        File[] files = null;
        boolean hasFiles = false;
        ArrayList<VideoItem> filePaths = new ArrayList<>();
        if (destinationsDir.exists()) {
            files = destinationsDir.listFiles();
            if (files != null) {
                hasFiles = !(files.length == 0);
            }
        }
        if (hasFiles) {
            Arrays.sort((Object[]) files);
            for (File file1 : files) {
                Intrinsics.checkNotNullExpressionValue(file1, "file1");
                String name = file1.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file1.name");
                String absolutePath = file1.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file1.absolutePath");
                filePaths.add(new VideoItem(file1, name, absolutePath));
            }
        }
        // Returns an empty list when the subfolder is missing, so callers never receive null.
        return filePaths;
    }
}
