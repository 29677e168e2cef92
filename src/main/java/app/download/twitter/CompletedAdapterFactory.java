/*
 * Wraps adapter creation as Kotlin's no-argument Function0, so a lazy delegate can call invoke to
 * build the adapter.
 */
package app.download.twitter;

import app.ads.nativeholder.DownloadedAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies CompletedFragment's lazy adapter. There is one shared INSTANCE, and each invoke builds
 * a fresh, empty adapter.
 */
public final class CompletedAdapterFactory extends Lambda<DownloadedAdapter> implements Function0<DownloadedAdapter> {
    public static final CompletedAdapterFactory INSTANCE = new CompletedAdapterFactory();

    public CompletedAdapterFactory() {
        // The arity of 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public DownloadedAdapter invoke() {
        // No state is kept between calls.
        return new DownloadedAdapter();
    }
}
