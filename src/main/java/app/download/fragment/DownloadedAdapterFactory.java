package app.download.fragment;

import ads.nativead.holder.DownloadedAdapter;

/**
 * Shared, stateless factory. Each invoke returns a new, empty DownloadedAdapter with useAdmob true.
 */
public final class DownloadedAdapterFactory extends kotlin.jvm.internal.Lambda<DownloadedAdapter> implements kotlin.jvm.functions.Function0<DownloadedAdapter> {
    public static final DownloadedAdapterFactory instance = new DownloadedAdapterFactory();

    public DownloadedAdapterFactory() {
        super(0);
    }

    @Override
    public DownloadedAdapter invoke() {
        return new DownloadedAdapter();
    }
}
