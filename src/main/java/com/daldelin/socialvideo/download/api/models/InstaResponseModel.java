/*
 * Root Gson model of the response: it exposes only the "graphql" object, and callers descend from
 * there through getShortCodeMedia().
 */
package com.daldelin.socialvideo.download.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class InstaResponseModel implements Serializable {

    @SerializedName("graphql")
    private Graphql graphql;

    public final Graphql getGraphql() {
        return graphql;
    }

    public final void setGraphql(Graphql graphql) {
        this.graphql = graphql;
    }
}
