/*
 * Common supertype for the networking layer's OkHttp interceptors.
 */
package app.net;

import okhttp3.Interceptor;

public abstract class BaseInterceptor implements Interceptor { }
