/*
 * Gson model of one post. The three fields are filled from their JSON keys and exposed only
 * through getters, with no logic of their own.
 */
package com.daldelin.socialvideo.download.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "shortcode_media" post: a sidecar of children, or a single item that may be a video.
 */
public final class ShortCodeMedia implements Serializable {

    /**
     * Null when the key is absent, as it is for a post that is not a carousel.
     */
    @SerializedName("edge_sidecar_to_children")
    private EdgeSidecarToChildren edgeSidecarToChildren;

    /**
     * False when the key is absent, because Gson leaves the primitive at its default value.
     */
    @SerializedName("is_video")
    private boolean isVideo;

    /**
     * Null when the JSON carries no "video_url" key.
     */
    @SerializedName("video_url")
    private String videoUrl;

    public final EdgeSidecarToChildren getEdgeSidecarToChildren() {
        return edgeSidecarToChildren;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }
}
