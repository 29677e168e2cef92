/*
 * Zero-argument Kotlin function that builds a new VideoListAdapter on each invoke.
 * CompletedFragment hands the shared INSTANCE to lazy, so each fragment builds its adapter once.
 */
package app.facebook.download.fragment;

import app.download.adapter.VideoListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompletedAdapterFactory extends Lambda<VideoListAdapter> implements Function0<VideoListAdapter> {
    public static final CompletedAdapterFactory INSTANCE = new CompletedAdapterFactory();

    public CompletedAdapterFactory() {
        super(0);
    }

    @Override
    public VideoListAdapter invoke() {
        return new VideoListAdapter();
    }
}
