/*
 * Zero-argument Kotlin function that creates a new DownloadAdapter on each invoke. ProcessFragment
 * passes INSTANCE to lazy, so each fragment gets one adapter, built on first use.
 */
package app.facebook.download.fragment;

import app.download.adapter.DownloadAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProcessAdapterFactory extends Lambda<DownloadAdapter> implements Function0<DownloadAdapter> {
    public static final ProcessAdapterFactory INSTANCE = new ProcessAdapterFactory();

    public ProcessAdapterFactory() {
        super(0);
    }

    @Override
    public DownloadAdapter invoke() {
        return new DownloadAdapter();
    }
}
