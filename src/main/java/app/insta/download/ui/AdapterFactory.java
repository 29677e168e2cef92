package app.insta.download.ui;

import app.media.saver.core.insta.list.InstaDownloadAdapter;

/**
 * Passed as the factory to adapterProvider in ProcessFragment. Each invoke builds a new adapter,
 * so one shared INSTANCE is enough.
 */
public final class AdapterFactory extends e0.q.c.j implements e0.q.b.a<InstaDownloadAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public InstaDownloadAdapter invoke() {
        return new InstaDownloadAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}
