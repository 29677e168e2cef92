/*
 * Exposes DownloadAdapter construction as a Kotlin zero-argument function object, so it can be
 * passed wherever a Function0 supplier is expected.
 */
package app.download.fragment;

import ads.nativead.holder.DownloadAdapter;

/**
 * Shared, stateless factory. Each invoke returns a new DownloadAdapter.
 */
public final class DownloadAdapterFactory extends kotlin.jvm.internal.Lambda<DownloadAdapter> implements kotlin.jvm.functions.Function0<DownloadAdapter> {
    public static final DownloadAdapterFactory INSTANCE = new DownloadAdapterFactory();

    public DownloadAdapterFactory() {
        // The arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching
        // Function0.
        super(0);
    }

    @Override
    public DownloadAdapter invoke() {
        return new DownloadAdapter();
    }
}
