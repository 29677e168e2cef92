/*
 * Wraps DownloadAdapter creation as a no-argument Kotlin function, so a lazy property can build it
 * on first use.
 */
package app.download.twitter;

import app.ads.nativeholder.DownloadAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier with one shared INSTANCE. Each invoke returns a fresh DownloadAdapter.
 */
public final class ProgressAdapterFactory extends Lambda<DownloadAdapter> implements Function0<DownloadAdapter> {
    public static final ProgressAdapterFactory INSTANCE = new ProgressAdapterFactory();

    public ProgressAdapterFactory() {
        super(0);
    }

    @Override
    public DownloadAdapter invoke() {
        // Nothing is kept, so two calls give two unrelated adapters.
        return new DownloadAdapter();
    }
}
