/*
 * Gson-mapped record of one media rendition: a source address read from "src" and its configured
 * size from "config_width" and "config_height". It is Serializable, so the list of these inside a
 * Node can be serialized along with it.
 */
package com.daldelin.socialvideo.download.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DisplayResource implements Serializable {

    /**
     * Gson leaves a key that is missing from the JSON at the field default, so both dimensions
     * read 0 in that case.
     */
    @SerializedName("config_height")
    private int configHeight;

    @SerializedName("config_width")
    private int configWidth;

    @SerializedName("src")
    private String src;

    public final int getConfigHeight() {
        return configHeight;
    }

    public final int getConfigWidth() {
        return configWidth;
    }

    public final String getSrc() {
        return src;
    }

    public final void setConfigHeight(int configHeight) {
        this.configHeight = configHeight;
    }

    public final void setConfigWidth(int configWidth) {
        this.configWidth = configWidth;
    }

    public final void setSrc(String src) {
        this.src = src;
    }
}
