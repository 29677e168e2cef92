package app.net;

import app.http.core.BaseRequestBuilder;

/**
 * Concrete builder type that passes itself as the base builder's type parameter.
 */
public class TagBuilder extends BaseRequestBuilder<TagBuilder> {
    public TagBuilder(String url) {
        super(url);
    }

    public Request2 build() {
        return new Request2(this);
    }
}
