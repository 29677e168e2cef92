package app.download.parse;

import java.util.ArrayList;

/**
 * Static URL list. UrlParseTask appends to it and ProcessFragment reads it; INSTANCE is always
 * null.
 */
public abstract class SampleUrls {
    public static final SampleUrls INSTANCE = null;
    public static final ArrayList<String> sampleUrls = new ArrayList<>();
}
