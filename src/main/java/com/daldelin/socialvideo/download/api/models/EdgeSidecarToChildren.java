/*
 * Gson model of the JSON object whose "edges" array holds a carousel's items. It is filled by
 * reflection and read only through getEdges.
 */
package com.daldelin.socialvideo.download.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The children of a sidecar (carousel) post.
 */
public final class EdgeSidecarToChildren implements Serializable {

    @SerializedName("edges")
    private List<Edge> edges;

    /**
     * Null when the JSON had no "edges" key, because Gson leaves absent fields unset.
     */
    public final List<Edge> getEdges() {
        return edges;
    }
}
