/*
 * A Kotlin zero-argument function written in Java, so Kotlin code such as a lazy delegate can call
 * it to build the adapter.
 */
package com.daldelin.socialvideo.download.activity;

import app.feed.MediaAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory used by MyDownloadActivity's adapterLazy. Each invoke() returns a new MediaAdapter.
 */
public final class MediaAdapterFactory extends Lambda<MediaAdapter> implements Function0<MediaAdapter> {
    public static final MediaAdapterFactory INSTANCE = new MediaAdapterFactory();

    public MediaAdapterFactory() {
        // Passes arity 0 to Kotlin's Lambda base class, matching Function0, which takes no
        // arguments.
        super(0);
    }

    @Override
    public MediaAdapter invoke() {
        // Builds a new adapter on every call; any caching is left to the caller.
        return new MediaAdapter();
    }
}
