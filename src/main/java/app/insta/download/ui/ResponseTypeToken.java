package app.insta.download.ui;

import com.daldelin.socialvideo.download.api.models.InstaResponseModel;

/**
 * Subclassed so the InstaResponseModel type argument survives; ResponseObserver creates one and
 * passes its getType() to the parser.
 */
public final class ResponseTypeToken extends com.google.gson.reflect.TypeToken<InstaResponseModel> {
}
