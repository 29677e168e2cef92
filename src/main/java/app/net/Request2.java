package app.net;

import app.http.core.BaseRequest;

/**
 * Request built from a TagBuilder; adds nothing beyond the base request.
 */
public class Request2 extends BaseRequest<Request2> {

    public Request2(TagBuilder tagBuilder) {
        super(tagBuilder);
    }
}
