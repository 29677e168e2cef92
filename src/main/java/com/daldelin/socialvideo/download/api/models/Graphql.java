/*
 * Gson holder for the object under a "shortcode_media" key, one level below InstaResponseModel;
 * getShortCodeMedia() returns null when the JSON lacks that key.
 */
package com.daldelin.socialvideo.download.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Graphql implements Serializable {

    @SerializedName("shortcode_media")
    private ShortCodeMedia shortCodeMedia;

    public final ShortCodeMedia getShortCodeMedia() {
        return shortCodeMedia;
    }

    public final void setShortCodeMedia(ShortCodeMedia shortCodeMedia) {
        this.shortCodeMedia = shortCodeMedia;
    }
}
