package app.download.fragment;

import ads.nativead.holder.DownloadedAdapter;

/**
 * Shared, stateless factory. Each invoke returns a new, empty DownloadedAdapter with showAds true.
 */
public final class DownloadedAdapterFactory extends e0.q.c.j implements e0.q.b.a<DownloadedAdapter> {
    public static final DownloadedAdapterFactory instance = new DownloadedAdapterFactory();

    public DownloadedAdapterFactory() {
        super(0);
    }

    @Override
    public DownloadedAdapter invoke() {
        return new DownloadedAdapter();
    }
}
