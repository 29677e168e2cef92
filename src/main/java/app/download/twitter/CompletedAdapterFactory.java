package app.download.twitter;

import app.ads.nativeholder.DownloadAdapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies CompletedFragment's lazy adapter. There is one shared INSTANCE, and each invoke builds
 * a fresh, empty adapter.
 */
public final class CompletedAdapterFactory extends Lambda<DownloadAdapter2> implements Function0<DownloadAdapter2> {
    public static final CompletedAdapterFactory INSTANCE = new CompletedAdapterFactory();

    public CompletedAdapterFactory() {
        super(0);
    }

    @Override
    public DownloadAdapter2 invoke() {
        return new DownloadAdapter2();
    }
}
