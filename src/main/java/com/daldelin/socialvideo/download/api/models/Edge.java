/*
 * Gson wrapper whose only content is the Node found under a JSON "node" key; getNode() returns
 * null when that key is absent.
 */
package com.daldelin.socialvideo.download.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Edge implements Serializable {

    @SerializedName("node")
    private Node node;

    public final Node getNode() {
        return node;
    }

    public final void setNode(Node node) {
        this.node = node;
    }
}
