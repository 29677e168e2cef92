/*
 * Keeps pending Josh links in one static list that lasts as long as the process.
 */
package app.download.parse;

import java.util.ArrayList;

/**
 * Josh links queued for download: UrlParseTask appends to it and ProcessFragment reads it.
 */
public abstract class JoshQueue {
    public static final ArrayList<String> urls = new ArrayList<>();
}
