/*
 * Kotlin no-argument initializer that builds a new DownloadAdapter on each invoke; ProcessFragment
 * hands it to a lazy, so it runs once per fragment.
 */
package app.insta.download.ui;

import app.download.list.DownloadAdapter;

public final class AdapterFactory extends kotlin.jvm.internal.Lambda<DownloadAdapter> implements kotlin.jvm.functions.Function0<DownloadAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public DownloadAdapter invoke() {
        return new DownloadAdapter();
    }

    public AdapterFactory() {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
    }
}
