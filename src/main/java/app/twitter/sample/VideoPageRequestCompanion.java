/*
 * Serves as the companion object held in VideoPageRequest.Companion, which is created once when
 * that class is initialized.
 */
package app.twitter.sample;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The constructor argument is ignored, and the instance holds no state.
 */
public final class VideoPageRequestCompanion {
    public VideoPageRequestCompanion(DefaultConstructorMarker marker) {
    }
}
