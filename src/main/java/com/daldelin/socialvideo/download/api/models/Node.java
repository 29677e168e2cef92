/*
 * Gson model of one media item, reached through Edge.getNode(). It carries a display_url with a
 * list of DisplayResource renditions, plus an is_video flag and a video_url. Strings and the list
 * stay null and the flag stays false when the JSON leaves them out.
 */
package com.daldelin.socialvideo.download.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Node implements Serializable {

    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;

    @SerializedName("display_url")
    private String displayUrl;

    /**
     * Gson binds this field by the annotation, not by accessor names, so the mismatched
     * isVideo()/setIsVideo() pair has no effect on parsing.
     */
    @SerializedName("is_video")
    private boolean isVideo;

    @SerializedName("video_url")
    private String videoUrl;

    public final List<DisplayResource> getDisplayResources() {
        return this.displayResources;
    }

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    public final void setDisplayResources(List<DisplayResource> displayResources) {
        this.displayResources = displayResources;
    }

    public final void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public final void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
