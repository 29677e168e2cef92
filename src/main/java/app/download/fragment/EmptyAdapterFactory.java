package app.download.fragment;

import ads.nativead.holder.DownloadAdapter;

/**
 * Shared, stateless factory. Each invoke returns a new DownloadAdapter.
 */
public final class EmptyAdapterFactory extends e0.q.c.j implements e0.q.b.a<DownloadAdapter> {
    public static final EmptyAdapterFactory instance = new EmptyAdapterFactory();

    public EmptyAdapterFactory() {
        super(0);
    }

    @Override
    public DownloadAdapter invoke() {
        return new DownloadAdapter();
    }
}
