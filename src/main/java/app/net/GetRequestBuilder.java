/*
 * Collects request options through BaseRequestBuilder, starting from a URL, and produces an
 * Rx2ANRequest from itself when build() is called.
 */
package app.net;

import app.http.core.BaseRequestBuilder;

/**
 * Concrete builder type that passes itself as the base builder's type parameter.
 */
public class GetRequestBuilder extends BaseRequestBuilder<GetRequestBuilder> {
    public GetRequestBuilder(String url) {
        super(url);
    }

    public Rx2ANRequest build() {
        return new Rx2ANRequest(this);
    }
}
