/*
 * Wraps one VideoPageRequest in a public final field and adds no behavior of its own.
 */
package app.twitter.sample;

/**
 * Holds a single VideoPageRequest, fixed at construction, with no null check here.
 */
public final class VideoPageRequestHolder {

    public final VideoPageRequest request;

    public VideoPageRequestHolder(VideoPageRequest videoPageRequest) {
        this.request = videoPageRequest;
    }
}
