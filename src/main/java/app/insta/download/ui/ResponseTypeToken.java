package app.insta.download.ui;

import com.daldelin.socialvideo.download.api.models.InstaResponseModel;

/**
 * Subclassed so the InstaResponseModel type argument survives; ResponseObserver creates one and
 * passes its field b to the parser.
 */
public final class ResponseTypeToken extends c0.g.d.a0.a<InstaResponseModel> {
}
