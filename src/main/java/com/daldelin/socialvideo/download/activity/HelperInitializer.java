package com.daldelin.socialvideo.download.activity;

import app.feed.MediaAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory used by MyDownloadActivity's adapterLazy. Each invoke() returns a new MediaAdapter.
 */
public final class HelperInitializer extends Lambda<MediaAdapter> implements Function0<MediaAdapter> {
    public static final HelperInitializer INSTANCE = new HelperInitializer();

    public HelperInitializer() {
        super(0);
    }

    @Override
    public MediaAdapter invoke() {
        return new MediaAdapter();
    }
}
